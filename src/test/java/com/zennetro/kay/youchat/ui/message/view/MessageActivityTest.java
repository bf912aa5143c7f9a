package com.zennetro.kay.youchat.ui.message.view;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.ui.sendmessage.StartMessageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zennetro.kay.youchat.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * Messages: a text sent from one account's chat screen reaches the other account, whose message
 * screen lists the session with the followed sender next to the customer-service row.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void textFromFollowedUserShowsInMessages() throws Exception {
        LoginSteps.login("13900000102", null);
        final Session sender = LoginSteps.session();
        LoginSteps.login("13900000101", null);
        Session reader = LoginSteps.session();
        waitFor(() -> LoginSteps.api().followUser(reader.getLiveToken(), sender.getLiveUid(), "1")
                .toBlocking().first());

        LoginSteps.login("13900000102", null);
        StartMessageActivity chat = Robolectric.buildActivity(StartMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                StartMessageActivity.class).putExtra("account", reader.getLiveUid()).putExtra("KEY_FROM", "Message")).setup().get();
        ViewGroup input = (ViewGroup) find(chat.getMessageFragment().getView(), EditText.class).getParent();
        ((EditText) input.getChildAt(0)).setText("你好");
        find(input, Button.class).performClick();

        LoginSteps.login("13900000101", null);
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.concern_list);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(sender.getLiveUid(), ((RecentContact) list.getAdapter().getItem(1)).getContactId());
        assertEquals("你好", ((RecentContact) list.getAdapter().getItem(1)).getContent());
    }

    private static View find(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package com.zennetro.kay.youchat.ui.message.view;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;
import com.zennetro.kay.youchat.LoginSteps;
import com.zennetro.kay.youchat.AppStart;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.ui.sendmessage.StartMessageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.zennetro.kay.youchat.LoginSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages: texts sent from one account's chat screen (titled with the other's nickname) reach
 * the other account, whose message screen lists the session with the followed sender's nickname
 * and unread count next to the customer-service row; the chat opened from there shows the texts,
 * each once, and the customer-service row opens the service screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void textsFromFollowedUserShowInMessagesAndChat() throws Exception {
        LoginSteps.login("13900000102", "小李");
        final Session sender = LoginSteps.session();
        LoginSteps.login("13900000101", null);
        Session reader = LoginSteps.session();
        String readerName = LoginSteps.cache().findFirst(UserInfo.class).getNickname();
        waitFor(() -> LoginSteps.api().followUser(reader.getLiveToken(), sender.getLiveUid(), "1")
                .toBlocking().first());

        LoginSteps.login("13900000102", null);
        StartMessageActivity chat = Robolectric.buildActivity(StartMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                StartMessageActivity.class).putExtra("account", reader.getLiveUid()).putExtra("KEY_FROM", "Message")).setup().get();
        ViewGroup input = (ViewGroup) find(chat.getMessageFragment().getView(), EditText.class).getParent();
        for (String text : new String[]{"你好", "在吗"}) {
            ((EditText) input.getChildAt(0)).setText(text);
            find(input, Button.class).performClick();
        }
        assertEquals(2, chat.getMessageFragment().getMessages().size());
        // The title turns from the uid to the nickname once the server has told it.
        waitFor(() -> readerName.equals(chat.getTitle().toString()));
        chat.finish();

        LoginSteps.login("13900000101", null);
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.concern_list);
        waitFor(() -> list.getChildCount() == 2 && "小李".equals(texts(list.getChildAt(1)).get(0)));
        List<String> row = texts(list.getChildAt(1));   // name, last text, time, unread count
        assertEquals("在吗", row.get(1));
        assertEquals("2", row.get(3));
        assertEquals("在线客服", texts(list.getChildAt(0)).get(0));

        // The chat opened from the row shows both texts, each once, under the sender's nickname.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent open = shadowOf(screen).getNextStartedActivity();
        StartMessageActivity read = Robolectric.buildActivity(StartMessageActivity.class, open).setup().get();
        waitFor(() -> read.getMessageFragment().getMessages().size() == 2);
        assertEquals("你好", read.getMessageFragment().getMessages().get(0).getContent());
        assertEquals("小李", read.getTitle().toString());
        read.finish();

        // The customer-service row opens the service screen.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent service = shadowOf(screen).getNextStartedActivity();
        assertEquals(ServiceMessageActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("在线客服", service.getStringExtra(ServiceMessageActivity.EXTRA_TITLE));
    }

    /** The texts of the TextViews under view, in layout order. */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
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

package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Comparator;

/**
 * Raw Comparator: compare takes Objects while compareContacts takes RecentContact, so any list
 * sorted with it should hold only RecentContact.
 */
final class ConcernFragment$11 implements Comparator {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{5413, 5414, 5415});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stateless; the single instance is kept in ConcernFragment.recentComparator.
     */
    ConcernFragment$11(){
    }

    public int compareContacts(RecentContact first, RecentContact second) {
        // A higher tag (pinned rows) comes first, then the newest session.
        if (first.getTag() != second.getTag()) {
            return first.getTag() > second.getTag() ? -1 : 1;
        }
        long time = first.getTime() - second.getTime();
        return time == 0 ? 0 : (time > 0 ? -1 : 1);
    }

    @Override
    public int compare(Object first, Object second) {
        return compareContacts((RecentContact) first, (RecentContact) second);
    }
}

/*
 * Stand-in for the Fragmentation library's SupportFragment (me.yokeyword:fragmentation, not served
 * on Maven Central): a support Fragment with the back-press hook.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {

    /**
     * True when this fragment consumed the back press.
     */
    public boolean onBackPressedSupport() {
        return false;
    }
}

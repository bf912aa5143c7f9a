/*
 * Stand-in for the Fragmentation library's SupportActivity (me.yokeyword:fragmentation, not served
 * on Maven Central): only the members the app calls. Root fragments are added with their class
 * name as tag, shown/hidden with the animator's enter/exit animations, and back presses go to the
 * fragment on screen first.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    private FragmentAnimator fragmentAnimator;

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = onCreateFragmentAnimator();
        }
        return fragmentAnimator;
    }

    protected FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    /**
     * Adds all fragments to containerId; only the one at showPosition stays visible.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment fragment = toFragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commit();
    }

    /**
     * The fragment added with this class's name, or null.
     */
    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        FragmentManager fm = getSupportFragmentManager();
        fm.executePendingTransactions();
        return (T) fm.findFragmentByTag(fragmentClass.getName());
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentAnimator animator = getFragmentAnimator();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(animator.getEnter(), animator.getExit());
        ft.show(showFragment);
        if (hideFragment != null) {
            ft.hide(hideFragment);
        }
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        // The visible fragment may consume the press; otherwise the activity handles it.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof SupportFragment && fragment.isAdded() && !fragment.isHidden()
                        && ((SupportFragment) fragment).onBackPressedSupport()) {
                    return;
                }
            }
        }
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}

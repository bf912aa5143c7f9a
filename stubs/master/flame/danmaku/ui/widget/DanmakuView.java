/*
 * Stand-in for DanmakuFlameMaster's DanmakuView (a renderer; the library is not on Maven
 * Central): a plain View that marks the danmaku area. The app's DanmakuController draws the
 * comments itself over it.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

// Stand-in for AppCompat's pre-API 26 tooltip handler: shows the text in a popup over the anchor
// on a long press, or after the pointer rests on it.
package tooltips;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows the text in a popup on a long press or after the pointer rests for the long-press timeout,
 * and hides it only on hover exit or when another tooltip shows; AppCompat's handler also hides
 * its tooltip on a timeout.
 */
public final class TooltipHandler implements View.OnLongClickListener, View.OnHoverListener {
    public static TooltipHandler pendingHandler;
    public static TooltipHandler activeHandler;

    public final View anchor;
    public final CharSequence text;
    private final Runnable showRunnable = this::show;
    private PopupWindow popup;

    public TooltipHandler(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    public static void setPendingHandler(TooltipHandler handler) {
        if (pendingHandler != null) {
            pendingHandler.anchor.removeCallbacks(pendingHandler.showRunnable);
        }
        pendingHandler = handler;
        if (handler != null) {
            handler.anchor.postDelayed(handler.showRunnable, ViewConfiguration.getLongPressTimeout());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        show();
        return true;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE && popup == null) {
            setPendingHandler(this);
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            hide();
        }
        return false;
    }

    public void show() {
        if (pendingHandler == this) {
            setPendingHandler(null);
        }
        if (activeHandler != null) {
            activeHandler.hide();
        }
        TextView content = new TextView(anchor.getContext());
        content.setText(text);
        popup = new PopupWindow(content, -2, -2);
        popup.showAsDropDown(anchor);
        activeHandler = this;
    }

    public void hide() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
        if (activeHandler == this) {
            activeHandler = null;
        }
        if (pendingHandler == this) {
            setPendingHandler(null);
        }
    }
}

/*
 * Clickable span for a TextURL inside text: a tap hands the TextURL to the callback, and the span
 * draws in orange without an underline. The activity is kept only to read the color resource each
 * time the span is drawn.
 */
package app.ui;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.models.generic.TextURL;

import app.callbacks2.ResultCallback;

public final class UrlClickableSpan extends ClickableSpan {
    public final Activity activity;
    public final ResultCallback callback;
    public final TextURL url;

    public UrlClickableSpan(ResultCallback resultCallback, TextURL textURL, Activity activity) {
        this.callback = resultCallback;
        this.url = textURL;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The TextURL object itself is passed, not a string, leaving the callback to decide what
        // to open.
        this.callback.onSuccess(this.url);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(this.activity.getResources().getColor(R.color.orange));
        // Removes the underline that ClickableSpan draws by default.
        textPaint.setUnderlineText(false);
    }
}

package tj.buildforuse.tengerate.screen.fragment;

import android.view.View;

import tj.buildforuse.tengerate.screen.holder.KeyboardHolder;
import tj.buildforuse.tengerate.util.AnalyticsUtils;
import tj.buildforuse.tengerate.util.DebugLog;

/**
 * Update {@code inputView} according to keydown in {@code keyboard}. This handler class respect
 * of format of input, and will not add duplicated dots for example, user won't see a faulty output
 * in {@code inputView}.
 *
 * @see KeyboardHolder
 */
class KeyboardInputHandler extends KeyboardHolder {
    final ConverterFragment fragment;

    KeyboardInputHandler(ConverterFragment fragment, View keyboard) {
        super(keyboard);
        this.fragment = fragment;
    }

    @Override
    protected void append(String input) {
        DebugLog.debug(ConverterFragment.TAG, "enter handleInput");
        String inputText = fragment.inputView.getText().toString();
        // A second dot is dropped so the amount holds at most one decimal point. The length is not
        // limited here.
        if (input.equals(".") && inputText.contains(".")) {
            return;
        }
        // Input is appended to whatever is shown, including the "0" set by calculate, so "0"
        // followed by "5" gives "05".
        inputText += input;
        fragment.inputView.setText(inputText);
    }

    @Override
    protected void submit() {
        DebugLog.debug(ConverterFragment.TAG, "enter handleAction");
        AnalyticsUtils.trackEvent(
                "converter",
                "main CTA"
        );
        // This key acts as the CTA. Hiding the keyboard also sets ctaClicked and runs the
        // conversion.
        fragment.hideKeyboard();
    }

    @Override
    protected void delete() {
        DebugLog.debug(ConverterFragment.TAG, "enter handleClean");
        String inputText = fragment.inputView.getText().toString();
        // Deleting from an empty field leaves it empty.
        if (inputText.length() > 0) {
            inputText = inputText.substring(0, inputText.length() - 1);
        }
        fragment.inputView.setText(inputText);
    }
}

/*
 * Recalculates when the target-currency spinner changes, unless a currency swap is in progress.
 */
package tj.buildforuse.tengerate.screen.fragment;

import android.view.View;
import android.widget.AdapterView;

import tj.buildforuse.tengerate.util.DebugLog;

class ToSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ConverterFragment fragment;

    ToSpinnerListener(ConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        DebugLog.debug(ConverterFragment.TAG, "enter toSpinner.onItemSelected");
        DebugLog.info(ConverterFragment.TAG, "switching is " + fragment.switching);
        // During a swap, switchCurrencies has already run calculate, so callbacks from its
        // setSelection calls are ignored until SwitchDoneTask resets the flag.
        if (fragment.switching)
            return;
        // Has no effect until the keypad's submit key has been pressed, because calculate checks
        // ctaClicked.
        fragment.calculate();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        /* Ignore */
    }
}

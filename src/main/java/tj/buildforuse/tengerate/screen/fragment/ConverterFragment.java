package tj.buildforuse.tengerate.screen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import tj.buildforuse.tengerate.R;
import tj.buildforuse.tengerate.model.BankRate;
import tj.buildforuse.tengerate.model.CurrencyRate;
import tj.buildforuse.tengerate.screen.holder.ConvertorResultHolder;
import tj.buildforuse.tengerate.adapter.BaseListAdapter;
import tj.buildforuse.tengerate.adapter.Clearable;
import tj.buildforuse.tengerate.util.AnalyticsUtils;
import tj.buildforuse.tengerate.util.CurrencyConverter;
import tj.buildforuse.tengerate.util.DebugLog;
import tj.buildforuse.tengerate.util.ImageLoader;

/**
 * Calculate currency conversion result.
 *
 * <p>Currencies list is fixed, see {@code fromCurrencies} and {@code toCurrencies}. User is
 * expected to provide (type in) amount in {@code inputView}, then select desired currencies to
 * convert from {@code fromSpiner} to {@code toSpinner}. You can use {@code switchView} to
 * reverse the select of currencies.
 *
 * <p>On button clicked in a custom keyboard, the converted results will show in a
 * {@code RecyclerView} sorted by conversion rate. After the second and the tenth result,
 * {@code callback.clear()} will be called to attempt to popup a interstitial ad to user.
 *
 * @see Fragment
 * @see CurrencyRate
 * @see KeyboardHolder
 */
public class ConverterFragment extends Fragment {

    static final String TAG = DebugLog.tag("ConverterFragment");

    // Dropdown contents of the spinners, change them if you add or remove currencies
    private static final String[] fromCurrencies = {"USD", "EUR", "RUB", "KZT"};
    /**
     * This holds the same codes as fromCurrencies in reverse order, so the default pair is USD to
     * KZT. switchCurrencies looks up a code from one list in the other list's adapter, so both
     * lists must hold the same codes.
     */
    private static final String[] toCurrencies = {"KZT", "RUB", "EUR", "USD"};

    View appBar;
    Spinner fromSpinner;
    Spinner toSpinner;
    View switchView;
    TextView inputView;
    View keyboard;
    RecyclerView recyclerView;

    // We need to switch currency when user clicks SWITCH button and reverse the select on spinner,
    // this flag is used to prevent prematurely calculation when cursor is moving on spinners.
    boolean switching;

    // Currently selected currencies, updated from the spinners on each calculation.
    private String fromCurrency = fromCurrencies[0];
    /**
     * Index 0 of each list gives the starting pair, USD to KZT.
     */
    private String toCurrency = toCurrencies[0];

    ImageLoader imageLoader;
    private CurrencyConverter calculator;
    private Clearable callback;

    // Adapter to populate the list of currencies that user is selecting from.
    private ArrayAdapter<String> fromAdapter;
    private ArrayAdapter<String> toAdapter;
    private BaseListAdapter<CurrencyRate, ConvertorResultHolder> resultAdapter;

    // Comparator to sort List of CurrencyRate, in descending order.
    private ResultComparator comparator;

    // Internal used to track how many times result has been calculated.
    private int resultCount;

    private boolean keyboardVisible;
    private boolean ctaClicked;
    private ValueEventListener ratesListener;
    private DatabaseReference ratesQuery;

    /**
     * Swap the selected currencies of both spinners and recalculate.
     */
    void switchCurrencies(View view) {
        DebugLog.debug(TAG, "enter switchCurrencies");
        AnalyticsUtils.trackEvent("converter", "switch currency");
        // Set before both setSelection calls so the spinner listeners skip their own calculate.
        // The single calculate below covers the swap.
        switching = true;
        // Captured before the first setSelection overwrites the from spinner. toCurrency was
        // stored by the last calculate.
        String selectedFrom = (String) fromSpinner.getSelectedItem();
        fromSpinner.setSelection(fromAdapter.getPosition(toCurrency));
        toSpinner.setSelection(toAdapter.getPosition(selectedFrom));
        calculate();
        // Spinner selection callbacks can arrive after this method returns, so the flag is cleared
        // after a 150 ms delay and not at once.
        new Handler().postDelayed(new SwitchDoneTask(this), 150);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DebugLog.debug(TAG, "enter onAttach");

        // We make this Fragment callback aware of the Activity attached, verify Activity.
        try {
            // The host activity must implement Clearable. If it does not, attaching fails with a
            // message naming the context.
            callback = (Clearable) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ShowInterstitial");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugLog.debug(TAG, "enter onCreateView");

        View root = inflater.inflate(R.layout.fragment_convertor, container, false);
        ButterKnife.bind(this, root);
        // The field starts at "100", so the first CTA press already has an amount to convert.
        inputView.setText("100");
        // This relies on the keyboard view bound by ButterKnife.bind above.
        setupKeyboard();
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DebugLog.debug(TAG, "enter onActivityCreated");

        calculator = new CurrencyConverter();
        comparator = new ResultComparator();
        fromAdapter = createSpinnerAdapter(fromCurrencies);
        fromAdapter.setDropDownViewResource(R.layout.item_convertor_dropdown);
        // The listener is set before the adapter. Setting the adapter selects the first item and
        // fires the listener, and calculate then stops early because the CTA has not been clicked
        // yet.
        fromSpinner.setOnItemSelectedListener(new FromSpinnerListener(this));
        fromSpinner.setAdapter(fromAdapter);
        toAdapter = createSpinnerAdapter(toCurrencies);
        toAdapter.setDropDownViewResource(R.layout.item_convertor_dropdown);
        toSpinner.setOnItemSelectedListener(new ToSpinnerListener(this));
        toSpinner.setAdapter(toAdapter);

        inputView.setOnClickListener(new InputClickListener(this));

        // This is the same node that BankRateFragment lists, so conversions use the bank rates.
        ratesQuery = FirebaseDatabase.getInstance().getReference().child("/erp/v1/kz/latest/bank_rate");
        // The keyboard starts visible. Conversion stays off until hideKeyboard sets ctaClicked.
        showKeyboard();
    }

    @Override
    public void onStart() {
        super.onStart();
        DebugLog.debug(TAG, "enter onStart");
        // A new listener is attached on every start. onStop detaches it, and while stopped the
        // rates keep the last snapshot.
        ratesListener = new RatesListener(this);
        ratesQuery.addValueEventListener(ratesListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        DebugLog.debug(TAG, "enter onStop");
        // ratesListener is only assigned in onStart.
        if (ratesListener != null) {
            ratesQuery.removeEventListener(ratesListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug(TAG, "enter onDestroy");
        // resultAdapter exists only after the first result has been shown.
        if (resultAdapter != null)
            resultAdapter.clear();
        recyclerView.setAdapter(null);
        callback = null;
    }

    /**
     * Called when spinners updated or CTA button clicked.
     *
     * <p>
     * Validate input for emptiness and preprocess it, then calculate currency conversions using
     * rates from {@code rates} and input. Finally show up in {@code recyclerView}.
     */
    final void calculate() {
        DebugLog.debug(TAG, "enter calculate");

        // Upodate currenct select of currencies from spinners
        fromCurrency = (String) fromSpinner.getSelectedItem();
        toCurrency = (String) toSpinner.getSelectedItem();

        AnalyticsUtils.trackEventWithLabel(
                "converter",
                "calculate",
                fromCurrency + " -> " + toCurrency
        );

        // Before the first CTA press, spinner changes only update the selected pair.
        if (!ctaClicked) {
            // User is still configuring, give up
            DebugLog.info(TAG, "ctaClicked is FALSE");
            return;
        }

        // Now, when user clicked CTA, the input will need to be validate for conversion.

        // The real processing logics:
        // Jump out if data isn't ready.
        if (rates == null || rates.size() == 0) {
            // Possible case that we haven't got rates data from remote server
            AnalyticsUtils.trackEventWithLabel("converter", "calculate", "rates empty");
            return;
        }

        // Only an empty field or exactly "0" is rejected here: the results are cleared and the
        // field is reset to "0". Inputs such as "00" or "0.0" go on to the converter.
        String amount = inputView.getText().toString();
        if (amount.length() == 0 || amount.equals("0")) {
            Toast.makeText(getActivity(), R.string.converter_no_value,
                    Toast.LENGTH_LONG).show();
            if (resultAdapter != null) {
                // Passing null empties the shown result list.
                resultAdapter.setItems(null);
                resultAdapter.notifyDataSetChanged();
            }
            inputView.setText("0");
            return;
        }

        // A trailing dot is completed, so "12." becomes "12.0". The completed value is written
        // back so the field shows what was converted.
        if (amount.charAt(amount.length() - 1) == '.') {
            amount = amount + "0";
            inputView.setText(amount);
        }

        try {
            // A copy is passed, so the converter never holds the list that RatesListener clears
            // and refills.
            showResult(calculator.convert(
                    new ArrayList<>(rates), fromCurrency, toCurrency, amount));
        } catch (Exception e) {
            // Any conversion failure is logged and shown as a toast, and the previous results stay
            // on screen.
            DebugLog.warning(TAG, "calculate failed with " + e);
            Toast.makeText(getActivity(), R.string.converter_failed,
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Do necessary setup on custom soft keyboard, see {@code KeyboardInputHandler} for details.
     */
    private void setupKeyboard() {
        DebugLog.debug(TAG, "enter setupKeyboard");
        new KeyboardInputHandler(this, keyboard);
    }

    /**
     * Remove soft keyboard to see result in {@code recyclerView}.
     */
    final void hideKeyboard() {
        DebugLog.debug(TAG, "enter hideKeyboard");
        // Set before calculate so this press converts. It is never reset, so from now on spinner
        // changes recalculate immediately.
        ctaClicked = true;
        calculate();
        // Moving the keyboard down by its own height takes it off screen. The null listener drops
        // any listener left on the reused view animator.
        keyboard.animate()
                .setDuration(300)
                .translationY(keyboard.getHeight())
                .setListener(null);
        keyboardVisible = false;
    }

    private void showKeyboard() {
        DebugLog.debug(TAG, "enter showKeyboard");
        keyboard.animate()
                .setDuration(300)
                .translationY(0)
                .setListener(null);
        keyboardVisible = true;
    }

    /**
     * Called on each tap of the amount field.
     */
    final void toggleKeyboard() {
        DebugLog.debug(TAG, "enter showKeyboard");
        if (keyboardVisible)
            hideKeyboard();
        else
            showKeyboard();
    }

    /**
     * Update conversion results into {@code recyclerView} and sort them w/
     * {@code comparator}.
     *
     * <p>After the second and the tenth result, we will notify the activity with
     * {@code callback.clear()}
     *
     * @param calculated List of Object ported from {@code calculate()} to show in
     * {@code recyclerView}.
     *
     * @see CurrencyRate
     *
     * {@link RecyclerView.Adapter}
     */
    private void showResult(List<CurrencyRate> calculated) {
        DebugLog.debug(TAG, "enter showResult");
        // The converter's list is copied before sorting so that list is not reordered.
        List<CurrencyRate> results = new ArrayList<>(calculated);
        Collections.sort(results, comparator);

        if (resultAdapter == null) {
            attachRecyclerViewAdapter(results);
        } else {
            resultAdapter.setItems(results);
            resultAdapter.notifyDataSetChanged();
        }

        // Every shown result counts, repeats included. The callback fires only at exactly 2 and
        // exactly 10.
        resultCount++;
        if (resultCount == 2 || resultCount == 10)
            callback.clear();
    }

    /**
     * Setup {@code recyclerView} and {@code resultAdapter} for this fragment. Later results are
     * set on the existing adapter, see {@code showResult(List)} for details.
     *
     * @param items List of Object from {@code showResult} to populate {@code recyclerView}
     *
     * @see CurrencyRate
     * {@link RecyclerView.Adapter}
     */
    private void attachRecyclerViewAdapter(List<CurrencyRate> items) {
        DebugLog.debug(TAG, "enter attachRecyclerViewAdapter");
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created on the first result. Later results reuse it through setItems.
        resultAdapter = new ConvertorResultAdapter(this, items);
        recyclerView.setAdapter(resultAdapter);
    }

    /**
     * Create a dropdown adapter showing the given items.
     * @param dropdown String array of items to show
     * @return Newly created ArrayAdapter populated by the given items.
     * {@link ArrayAdapter}
     */
    private ArrayAdapter<String> createSpinnerAdapter(String[] dropdown) {
        DebugLog.debug(TAG, "enter getArrayAdapter");
        return new ArrayAdapter<>(getActivity(), R.layout.item_convertor_spinner, dropdown);
    }

    /**
     * Sort result in a descending order of Rate.
     *
     * @see Comparator
     */
    private class ResultComparator implements Comparator<CurrencyRate> {
        @Override
        public int compare(CurrencyRate left, CurrencyRate right) {
            // A compareTo result of 1 (left is larger) maps to -1, so higher rates come first.
            // Collections.sort is stable, so equal rates keep the converter's order.
            switch (left.getRate().compareTo(right.getRate())) {
                case 0:
                    return 0;
                case 1:
                    return -1;
                default:
                    return 1;
            }
        }
    }

    /**
     * Bank rates synced from Firebase, used as input for conversions.
     *
     * @see BankRate
     */
    List<BankRate> rates;
}

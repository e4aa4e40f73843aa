/*
 * Keeps ConverterFragment.rates in step with the bank_rate node. Each update replaces the whole
 * list, and no recalculation is triggered.
 */
package tj.buildforuse.tengerate.screen.fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import tj.buildforuse.tengerate.model.BankRate;
import tj.buildforuse.tengerate.util.DebugLog;

class RatesListener implements ValueEventListener {
    final ConverterFragment fragment;

    RatesListener(ConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The same list object is reused and emptied, so calculate copies it before converting.
        if (fragment.rates == null)
            fragment.rates = new ArrayList<>();
        else
            fragment.rates.clear();

        // An empty snapshot leaves an empty list, so calculate stops at its rates-empty check.
        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            fragment.rates.add(snapshot.getValue(BankRate.class));
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        DebugLog.error(ConverterFragment.TAG, "read firebase failed with: " + databaseError.getMessage());
    }
}

/*
 * Lists every entry under the all_rate node of the Firebase database in a RecyclerView, using a
 * FirebaseUI adapter. createAdapter builds the query, ties the adapter's listening to this
 * fragment's lifecycle, and returns an adapter that creates AllRateHolder rows and binds each
 * AllRate model with the shared image loader. The adapter's callbacks switch the inherited
 * progress indicator and log read errors.
 */
package tj.buildforuse.tengerate.screen.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import tj.buildforuse.tengerate.R;
import tj.buildforuse.tengerate.base.FragmentList;
import tj.buildforuse.tengerate.model.AllRate;
import tj.buildforuse.tengerate.screen.holder.AllRateHolder;
import tj.buildforuse.tengerate.util.DebugLog;
import tj.buildforuse.tengerate.util.ImageLoader;

/**
 * Show everything from {@code AllRate} on Firebase in a list.
 *
 * @see FragmentList
 * @see AllRate
 */
public class AllRateFragment extends FragmentList {

    private ImageLoader imageLoader;

    private static final String TAG = DebugLog.tag("AllRateFragment");

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        DebugLog.debug(TAG, "enter newAdapter");
        // One image loader is made per adapter and shared by every row it binds.
        imageLoader = new ImageLoader(getActivity());

        // orderByChild sorts rows by their weight value, ascending; children that lack weight come
        // first.
        Query rates =
                FirebaseDatabase.getInstance()
                .getReference()
                .child("/erp/v1/kz/latest/all_rate")
                .orderByChild("weight");

        FirebaseRecyclerOptions.Builder<AllRate> recyclerOptions =
                new FirebaseRecyclerOptions.Builder<>();
        recyclerOptions.setQuery(rates, AllRate.class);
        // With a lifecycle owner, the adapter starts listening when the fragment starts and stops
        // when it stops, so no manual start or stop calls are needed.
        recyclerOptions.setLifecycleOwner(this);

        return new FirebaseRecyclerAdapter<AllRate, AllRateHolder>(recyclerOptions.build()) {

            @Override
            public AllRateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new AllRateHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_all_rate, parent, false));
            }

            @Override
            protected void onBindViewHolder(AllRateHolder holder, int position, AllRate model) {
                holder.bind(imageLoader, model);
            }

            @Override
            public void onDataChanged() {
                // Runs after each data sync: 0 rows shows the progress view, and 5 rows hides it.
                // An empty node therefore keeps the progress view up.
                setProgressVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(DatabaseError databaseError) {
                // A failed read is only logged, so the progress view stays as it was.
                DebugLog.error(TAG, "read firebase failed with: " + databaseError.getMessage());
            }
        };
    }
}

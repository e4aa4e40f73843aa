/*
 * Base fragment showing a vertical list. onCreateView inflates the shared list layout, binds the
 * RecyclerView and progress view, and gives the list a linear layout manager. onActivityCreated
 * then asks the subclass for an adapter and attaches it. Subclasses supply the adapter and the log
 * tag, and toggle the progress view through setProgressVisibility.
 */
package tj.buildforuse.tengerate.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import tj.buildforuse.tengerate.R;
import tj.buildforuse.tengerate.util.DebugLog;

public abstract class FragmentList extends Fragment {

    RecyclerView recyclerView;

    View progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugLog.d(getLogTag(), "enter onCreateView");
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        ButterKnife.bind(this, view);

        // Lets the RecyclerView skip remeasuring itself when adapter contents change; this holds
        // only while its size does not depend on the items.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DebugLog.d(getLogTag(), "enter onActivityCreated");
        // Needs recyclerView already bound, so this must run after onCreateView().
        attachRecyclerViewAdapter();
    }

    @Override
    public void onStart() {
        super.onStart();
        DebugLog.d(getLogTag(), "enter onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        DebugLog.d(getLogTag(), "enter onStop");
    }

    private void attachRecyclerViewAdapter() {
        DebugLog.d(getLogTag(), "enter attachRecyclerViewAdapter");
        RecyclerView.Adapter adapter = createAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE. The progress view exists
     * only after onCreateView has bound it.
     */
    protected void setProgressVisibility(int visibility) {
        DebugLog.d(getLogTag(), "enter emptyState");
        progressView.setVisibility(visibility);
    }

    protected abstract String getLogTag();
    protected abstract RecyclerView.Adapter createAdapter();

}

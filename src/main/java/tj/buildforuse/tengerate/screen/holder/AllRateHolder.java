/*
 * List row for one currency's rate. bind loads the flag through the given ImageLoader, fills the
 * name and a formatted rate line, and sets an up or down trend icon from the rate's diff.
 */
package tj.buildforuse.tengerate.screen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import tj.buildforuse.tengerate.R;
import tj.buildforuse.tengerate.model.AllRate;
import tj.buildforuse.tengerate.util.ImageLoader;
import tj.buildforuse.tengerate.util.NumberUtils;

public class AllRateHolder extends RecyclerView.ViewHolder {

    ImageView flagIcon;

    TextView nameView;

    TextView rateView;

    ImageView diffIcon;

    String rateTemplate;

    public AllRateHolder(View itemView) {
        super(itemView);

        // ButterKnife.bind fills the view fields and rateTemplate from the row view; bind would
        // hit null views without it.
        ButterKnife.bind(this, itemView);
    }

    public void bind(ImageLoader imageLoader, AllRate rate) {
        imageLoader.load(rate.getFlagUrl(), flagIcon);

        rateView.setText(String.format(rateTemplate, rate.getNominal(), rate.getCode(), NumberUtils.formatScaled(rate.getRate(), 4)));
        updateDiffIcon(rate.getDiff());
        nameView.setText(rate.getName());
    }

    /**
     * The sign of diff picks the icon. With 0 the icon is hidden as INVISIBLE, so it keeps its
     * space; 3 shows the up arrow and -2 the down arrow.
     */
    private void updateDiffIcon(int diff) {
        if (diff == 0) {
            diffIcon.setVisibility(View.INVISIBLE);
        } else {
            if (diff > 0) {
                diffIcon.setImageResource(R.drawable.ic_trend_up);
            } else {
                diffIcon.setImageResource(R.drawable.ic_trend_down);
            }
            diffIcon.setVisibility(View.VISIBLE);
        }
    }

}

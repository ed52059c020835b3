/*
 * Announces a won prize fragment: it loads the prize image, shows the prize name and the fragment
 * number, and draws a fragment grid. The grid adapter receives the won fragment and the total
 * count. Setters must run before show, because BaseDialog reads the fields once during onCreate
 * through the getters and bindContent. The bottom note always shows the remaining draw count, and
 * the button offers another draw, with the tap handling left to the listener.
 */
package com.qq.ads.core.minigame.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qq.e.o.minigame.adapter.GridAdapter;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;

public class FragmentDialog extends BaseDialog {
    public String prizeName, imageUrl;
    public int fragmentNumber;
    public int totalFragments;
    /**
     * Used only in the bottom text. Even the default 0 produces a non-empty note, so the note is
     * never hidden.
     */
    public int remainingCount = 0;

    public FragmentDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getTopMargin() {
        return dpToPx(16);
    }

    @Override
    public int getBottomMargin() {
        return dpToPx(16);
    }

    @Override
    public int getLeftMargin() {
        return dpToPx(60);
    }

    @Override
    public int getRightMargin() {
        return dpToPx(60);
    }

    @Override
    public View createContentView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_lucky_type4"), null);
    }

    @Override
    public void bindContent(View container) {
        ImageView iv_prize_icon = container.findViewById(Utils.getIdByName(context, "iv_prize_icon"));
        RecyclerView rv_fragment = container.findViewById(Utils.getIdByName(context, "rv_fragment"));
        // The same drawable is used as the placeholder while the image loads and as the fallback
        // when imageUrl fails to load.
        Glide.with(context)
                .load(imageUrl)
                .placeholder(Utils.getDrawableByName(context, "hxg_bg_item_lucky"))
                .error(Utils.getDrawableByName(context, "hxg_bg_item_lucky"))
                .into(iv_prize_icon);
        TextView tv_winning = container.findViewById(Utils.getIdByName(context, "tv_winning"));
        tv_winning.setText(Html.fromHtml("恭喜你获得 " + prizeName + "<br/><font color=\"#ff2a2a\">" + fragmentNumber + "号碎片</font>"));
        // The list holds only the fragment won in this draw, and the total count is passed to the
        // adapter separately.
        ArrayList<Integer> fragments = new ArrayList<>();
        fragments.add(fragmentNumber);
        // Square-ish grid: column count is the rounded-up square root of the total fragment count
        int columns = (int) Math.ceil(Math.sqrt(totalFragments));
        // With totalFragments 10, the square root is about 3.16 and ceil gives 4 columns; with 9
        // it gives exactly 3. A total of 0 gives 0 columns, which GridLayoutManager rejects, so
        // the total must be set to at least 1 first.
        GridLayoutManager layoutManager = new GridLayoutManager(context, columns);
        rv_fragment.setLayoutManager(layoutManager);
        rv_fragment.setAdapter(new GridAdapter(context, fragments, layoutManager, totalFragments));
    }

    @Override
    public String getTitle() {
        return "中奖啦";
    }

    @Override
    public String getBottomText() {
        return "今日还可抽" + remainingCount + "次";
    }

    @Override
    public int getBottomTextColor() {
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxg_color_999"));
    }

    @Override
    public String getButtonText() {
        return "再抽一次";
    }

    public FragmentDialog setPrizeName(String prizeName) {
        this.prizeName = prizeName;
        return this;
    }

    public FragmentDialog setFragmentNumber(int fragmentNumber) {
        this.fragmentNumber = fragmentNumber;
        return this;
    }

    public FragmentDialog setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
        return this;
    }

    public FragmentDialog setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public FragmentDialog setTotalFragments(int totalFragments) {
        this.totalFragments = totalFragments;
        return this;
    }

    public FragmentDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }
}

/*
 * An endlessly looping, horizontally paged ad carousel with a dot indicator and a timed
 * auto-advance. setData stores the list, jumps ten laps into an adapter of virtually unbounded
 * size, registers the scroll listener and indicator again, and schedules the first advance. Each
 * tick smooth-scrolls one item forward and schedules the next one 3.5 seconds later. Dragging or
 * settling cancels the pending tick, and returning to idle schedules a fresh one. Attaching and
 * detaching start and stop the cycle, and draw clips everything, the indicator included, to a
 * rounded rectangle whose bounds come from onSizeChanged.
 */
package com.pw.inner.appwall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pw.inner.base.model.AdInfo2;
import com.pw.inner.base.util.DensityUtil2;

import java.util.List;

public class BannerView extends FrameLayout {
  public List<AdItem> items;
  public RecyclerView recyclerView;
  public BannerAdapter adapter;
  public PageIndicator indicator;
  public SmoothLinearLayoutManager layoutManager;
  public ItemClickListener itemClickListener;
  public int itemWidth;
  public int itemHeight;
  public Path clipPath;
  public RectF bounds;
  /**
   * Corner radius in pixels, converted from 10dp and used as both the x and y radius of the clip.
   */
  public int cornerRadius = DensityUtil2.dpToPx(getContext(), 10);

  public BannerView(@NonNull Context context) {
    this(context, null);
  }

  public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // A FrameLayout is flagged not to draw by default, so the framework could skip this view's own
    // draw() and with it the rounded clip.
    setWillNotDraw(false);
    clipPath = new Path();
    bounds = new RectF();

    indicator = new PageIndicator(context);
    recyclerView = new RecyclerView(context);
    adapter = new BannerAdapter(context);
    recyclerView.setAdapter(adapter);
    layoutManager = new SmoothLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setHasFixedSize(true);

    // Drags and flings settle on a single item, so the first visible position at idle is the ad
    // being shown.
    new PagerSnapHelper().attachToRecyclerView(recyclerView);

    addView(recyclerView, new LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    // Default params of full width and 120dp height; a parent that adds this view without its own
    // params uses them.
    setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil2.dpToPx(context, 120)));
  }

  /**
   * The listener is read when a click happens, so setting it after binding still takes effect;
   * returns this for chaining.
   */
  public BannerView setItemClickListener(ItemClickListener listener) {
    this.itemClickListener = listener;
    return this;
  }

  /**
   * Called on every setData. It adds a new scroll listener each time, while the indicator is
   * removed and re-added so only one copy exists. A null list shows no dots, and the listener does
   * nothing while there are no items.
   */
  private void setupScrollListener(Context context) {
    indicator.setPageCount(items != null ? items.size() : 0);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (items == null || items.isEmpty()) {
          return;
        }
        // The modulo maps the virtual adapter position to a real page; e.g. with 3 items, position
        // 31 gives page 1.
        int position = layoutManager.findFirstVisibleItemPosition() % items.size();
        indicator.setCurrentPage(position);

        // The handler's own smooth scroll also passes through settling, which removes the tick
        // that handleMessage just posted; the idle state then posts the next one, so the interval
        // restarts after every scroll.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
          autoScrollHandler.removeMessages(22783);
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE && !autoScrollHandler.hasMessages(22783)) {
          postAutoScroll();
        }
      }
    });

    // addView throws if the view already has a parent, so the indicator is detached first; it is
    // 32dp tall and sits at the bottom centre over the list.
    LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtil2.dpToPx(context, 32));
    lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    removeView(indicator);
    addView(indicator, lp);
  }

  /**
   * Read only in onCreateViewHolder, so it must be called before item views are created; views
   * already created keep the size they got.
   */
  public void setItemSize(int width, int height) {
    this.itemWidth = width;
    this.itemHeight = height;
  }

  public void stopAutoScroll() {
    // Clears every pending tick and callback; no tick runs again until postAutoScroll is called.
    autoScrollHandler.removeCallbacksAndMessages(null);
  }

  public void startAutoScroll() {
    postAutoScroll();
  }

  /**
   * Runs on the main looper. Each tick scrolls to the first visible position plus one and reposts
   * itself; e.g. first visible 40 scrolls to 41.
   */
  public Handler autoScrollHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      if (msg.what == 22783) {
        int currentPosition = layoutManager.findFirstVisibleItemPosition();
        recyclerView.smoothScrollToPosition(currentPosition + 1);
        postAutoScroll();
      }
    }
  };

  private void postAutoScroll() {
    // Clearing first keeps at most one tick queued. With a null list or a single item nothing is
    // scheduled, so one ad never advances.
    autoScrollHandler.removeCallbacksAndMessages(null);
    if (items != null && items.size() > 1) {
      autoScrollHandler.sendEmptyMessageDelayed(22783, 3500);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    // The clip wraps super.draw, so the background, the list and the indicator are all cut to the
    // rounded bounds.
    clipPath.reset();
    clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    canvas.save();
    canvas.clipPath(clipPath);
    super.draw(canvas);
    canvas.restore();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Jumps one item forward without animation before the ticks are stopped.
    recyclerView.scrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
    stopAutoScroll();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Resumes the cycle on reattach, provided there is more than one item.
    postAutoScroll();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Keeps the clip rectangle equal to the view's current size.
    bounds.set(0, 0, w, h);
  }

  public void setData(List<AdItem> items) {
    this.items = items;
    adapter.notifyDataSetChanged();
    // Starting ten laps in leaves earlier items reachable by swiping back; e.g. 4 items start at
    // virtual position 40, which maps to item 0. A null list scrolls to 0 and gives the adapter a
    // count of 0.
    recyclerView.scrollToPosition(items != null ? items.size() * 10 : 0);
    setupScrollListener(getContext());
    postAutoScroll();
  }

  /**
   * Reads the outer view's items, item size and click listener directly rather than keeping
   * copies.
   */
  private class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ItemViewHolder> {
    public Context context;

    public BannerAdapter(Context context) {
      this.context = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      AdItemView adItemView = new AdItemView(context);
      // Every item view gets the outer item size and fills the RecyclerView, so exactly one ad
      // shows per page.
      adItemView.setSize(itemWidth, itemHeight);
      adItemView.setLayoutParams(new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT));
      return new ItemViewHolder(adItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
      // The modulo maps the virtual position to a real item; e.g. 3 items and position 31 give
      // index 1. getItemCount returns 0 for an empty list, so this is never reached with size 0.
      final AdInfo2 info = items.get(position % items.size()).getAdInfo();

      // Impression URLs are reported on every bind, including each time a recycled holder shows
      // the same ad again.
      Tracker.report(Tracker.getInstance().getContext(), info.impressionUrls);
      holder.adItemView.loadImage(info.imageUrl);
      // The click handler captures this bind's ad and is replaced when the holder is rebound.
      holder.adItemView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          if (itemClickListener != null) {
            itemClickListener.onItemClick(info);
          }
        }
      });
    }

    @Override
    public int getItemCount() {
      // Integer.MAX_VALUE makes the list effectively endless; a null or empty list gives 0.
      return items == null || items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
      public AdItemView adItemView;

      public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
        this.adItemView = (AdItemView) itemView;
      }
    }
  }

  /**
   * Draws pageCount filled dots centred in its width, the current page in activeColor; radius and
   * spacing are raw pixels, not dp.
   */
  private static class PageIndicator extends View {
    public int currentPage = 0;
    public int pageCount;
    public Paint paint = new Paint();
    public int activeColor = Color.parseColor("#F24B54");
    public int inactiveColor = Color.WHITE;
    public float dotRadius = 10f;
    public float dotSpacing = 20f;

    public PageIndicator(Context context) {
      this(context, null);
    }

    public PageIndicator(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      paint.setStyle(Paint.Style.FILL);
      paint.setAntiAlias(true);
    }

    /**
     * Does not invalidate, so a new count shows on the next redraw; setCurrentPage triggers one.
     */
    public void setPageCount(int count) {
      this.pageCount = count;
    }

    public void setCurrentPage(int currentPage) {
      this.currentPage = currentPage;
      invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      // Width is all diameters plus the gaps; e.g. 3 pages give 60 + 40 = 100 px, so on a 300 px
      // view startX is 100.
      float totalWidth = (2 * pageCount * dotRadius) + (dotSpacing * (pageCount - 1));
      float startX = getWidth() / 2f - totalWidth / 2f;

      canvas.save();
      for (int i = 0; i < pageCount; i++) {
        paint.setColor(i == currentPage ? activeColor : inactiveColor);
        // Centre of dot i is startX + radius + i * (diameter + spacing); e.g. i = 1 with startX
        // 100 gives 100 + 30 + 20 = 150.
        float currentX=startX+(2*i+1)*dotRadius+i*dotSpacing;
        canvas.drawCircle(currentX, getHeight() / 2f, dotRadius, paint);
      }
      canvas.restore();
    }
  }

  public interface ItemClickListener {
    void onItemClick(AdInfo2 info);
  }

}

/*
 * Vertical picker wheel that shows itemNumber rows, each unitHeight tall, with the selection band
 * at the vertical center. Each Item keeps a committed scrollOffset and a transient tempOffset;
 * their sum is the item's top in pixels. Dragging sets tempOffset on every item and reports
 * onItemChanged. Releasing commits the drag and then either flings or settles through a runnable
 * started on a new thread. Redraws (message 1) and onItemSelected callbacks (message 2) go through
 * the handler, so they run on the thread that created the view. ensureSelection pulls the list
 * back when no item is left in the band.
 */
package com.obratra.baselib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.base.res.R;

public class WheelView extends View {
	/**
	 * Total height of the visible rows; the selection band spans contentHeight/2 ± unitHeight/2,
	 * inset by 2px.
	 */
	private float contentHeight;

	private int touchStartY;
	private long touchDownTime = 0;
	private long clickDuration = 200;
	private int flingThreshold = 100;
	private boolean scrolling = false;

	private float viewWidth;

	private int lineColor = Color.BLACK;
	private Paint linePaint;
	private float lineHeight = 2;

	private float normalTextSize = 14;
	private float selectedTextSize = 22;
	/**
	 * All sizes are in pixels. contentHeight is itemNumber × unitHeight, set by the constructors.
	 */
	int unitHeight = 50;
	private int itemNumber = 7;
	private int normalTextColor = Color.BLACK;
	private int selectedTextColor = Color.RED;

	private float maskHeight = 48;

	OnSelectListener onSelectListener;

	private boolean enable = true;
	private boolean noEmpty = true;

	ArrayList<Item> items = new ArrayList<WheelView.Item>();

	private boolean updating = false;

	public int getListSize() {
		return items == null ? 0 : items.size();
	}

	/**
	 * When two items touch the band, returns the earlier one; returns -1 when no item is in the
	 * band.
	 */
	public int getSelected() {
		for (Item item : items) {
			if (item.isSelected()) {
				return item.index;
			}
		}
		return -1;
	}

	public String getSelectedText() {
		for (Item item : items) {
			if (item.isSelected()) {
				return item.text;
			}
		}
		return "";
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawLines(canvas);
		drawItems(canvas);
		drawMasks(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = getMeasuredWidth();
		if (viewWidth == 0)
			return;
		// Keeps the measured width but forces the height to the rows' total; when the width is 0,
		// the super measurement is left as it is.
		this.setMeasuredDimension(getMeasuredWidth(), itemNumber * unitHeight);
		viewWidth = getMeasuredWidth();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!enable) {
			return true;
		}
		int y = (int) event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			scrolling = true;
			touchStartY = (int) event.getY();
			touchDownTime = System.currentTimeMillis();
			break;
		case MotionEvent.ACTION_MOVE:
			// The drag is kept only in tempOffset, measured from where the touch went down, so
			// scrollOffset is unchanged until release.
			applyOffset(y - touchStartY);
			notifySelected();
			break;
		case MotionEvent.ACTION_UP:
			int delta = Math.abs(y - touchStartY);
			// A release within 200ms after moving more than 100px counts as a fling; anything else
			// settles on an item.
			if (System.currentTimeMillis() - touchDownTime < clickDuration
					&& delta > flingThreshold) {
				startFling(y - touchStartY);
			} else {
				scrollToItem(y - touchStartY);
			}
			ensureSelection();
			scrolling = false;
			break;
		}
		return true;
	}

	public void setData(ArrayList<String> data) {
		// New items are laid out from the top, so item 0 sits at the top row rather than in the
		// band until setDefault scrolls it there.
		this.data = data;
		rebuildItems();
	}

	public void setDefault(int position) {
		if (position > items.size() - 1) {
			return;
		}
		if (position == -1)
			return;
		Item item = items.get(position);
		// Shifts every item by the chosen item's distance to the band; with the default sizes,
		// item 2 has its top at 100 and the band top is at 150, so every item moves by 50.
		scrollItemsBy((int) item.getDistanceToCenter());
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public void setOnSelectListener(OnSelectListener listener) {
		this.onSelectListener = listener;
	}

	void scrollToItem(int offset) {
		int lastScrollOffset = 0;
		// A downward drag picks the first item in the band, and an upward drag picks the last, so
		// the item nearest to the drag's direction is reported and settled on.
		if (offset > 0) {
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i).isSelected()) {
					// Measured before the commit; scrollBy moves the drag into scrollOffset and
					// zeroes tempOffset, so each item's top stays the same and this distance
					// remains valid.
					lastScrollOffset = (int) items.get(i).getDistanceToCenter();
					Message msg = new Message();
					msg.what = 2;
					msg.obj = items.get(i);
					handler.sendMessage(msg);
					break;
				}
			}
		} else {
			for (int i = items.size() - 1; i >= 0; i--) {
				if (items.get(i).isSelected()) {
					lastScrollOffset = (int) items.get(i).getDistanceToCenter();
					Message msg = new Message();
					msg.what = 2;
					msg.obj = items.get(i);
					handler.sendMessage(msg);
					break;
				}
			}
		}
		int distance = 0 + offset;
		for (Item item : items) {
			item.scrollBy(distance);
		}
		// The settling distance is handed to ScrollRunnable on its own thread.
		startSmoothScroll(lastScrollOffset);
		Message invalidateMsg = new Message();
		invalidateMsg.what = 1;
		handler.sendMessage(invalidateMsg);
	}

	private void scrollItemsBy(int distance) {
		for (Item item : items) {
			item.scrollBy(distance);
		}
		Message msg = new Message();
		msg.what = 1;
		handler.sendMessage(msg);
	}

	private synchronized void startFling(int distance) {
		new Thread(new SmoothScrollRunnable(this, distance)).start();
	}

	private synchronized void startSmoothScroll(int distance) {
		new Thread(new ScrollRunnable(this, distance)).start();
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				invalidate();
				break;
			case 2:
				Item item = (Item) msg.obj;
				if (onSelectListener != null) {
					onSelectListener.onItemSelected(item.index, item.text);
				}
				break;
			default:
				break;
			}
		}
	};

	public void updateData(ArrayList<String> data) {
		setData(data);
		invalidate();
	}

	private ArrayList<String> data = new ArrayList<String>();

	private void rebuildItems() {
		// While updating is true, drawItems skips drawing so that it never walks a half-built
		// list.
		updating = true;
		items.clear();
		for (int i = 0; i < data.size(); i++) {
			Item item = new Item();
			item.index = i;
			item.text = data.get(i);
			item.xOffset = 0;
			// Item i starts with its top at i × unitHeight.
			item.scrollOffset = i * unitHeight;
			items.add(item);
		}
		updating = false;
	}

	private void drawItems(Canvas canvas) {
		synchronized (this) {
			if (updating) {
				return;
			}
			try {
				for (Item item : items) {
					item.draw(canvas, getMeasuredWidth());
				}
			} catch (Exception e) {
			}
		}
	}

	class Item {
		public int index = 0;
		public String text = "";
		public int xOffset = 0;
		public int scrollOffset = 0;
		public int tempOffset = 0;
		private TextPaint textPaint;
		private Rect textBounds;

		public void draw(Canvas canvas, int width) {
			if (textPaint == null) {
				textPaint = new TextPaint();
				textPaint.setAntiAlias(true);
			}

			if (textBounds == null) {
				textBounds = new Rect();
			}
			if (isSelected()) {
				textPaint.setColor(selectedTextColor);
				float distance = getDistanceToCenter();
				distance = distance > 0 ? distance : (distance * -1);
				// Interpolates the size by distance from the band; with sizes 14 and 22 and a
				// unitHeight of 50, a distance of 25 gives 14 + 8 × 0.5 = 18.
				float textSize = normalTextSize
						+ (selectedTextSize - normalTextSize)
						* (1 - distance / unitHeight);
				textPaint.setTextSize(textSize);
			} else {
				textPaint.setColor(normalTextColor);
				textPaint.setTextSize(normalTextSize);
			}
			// Only the drawn copy is ellipsized, so listeners and getSelectedText
			// receive the full string.
			String shown = TextUtils.ellipsize(text, textPaint, width,
					TextUtils.TruncateAt.END).toString();
			// Bounds are measured before the visibility check because isVisible reads textBounds.
			textPaint.getTextBounds(shown, 0, shown.length(), textBounds);
			if (!isVisible()) {
				return;
			}

			// Centers the text horizontally in the view and vertically within the item's row.
			canvas.drawText(shown, xOffset + viewWidth / 2 - textBounds.width()
					/ 2, scrollOffset + tempOffset + unitHeight / 2
					+ textBounds.height() / 2, textPaint);
		}

		public void scrollBy(int distance) {
			// Zeroing tempOffset while adding to scrollOffset commits a drag without moving the
			// item when the same offset is passed.
			tempOffset = 0;
			scrollOffset += distance;
		}

		public float getDistanceToCenter() {
			// Returns the band top minus the item's top; positive means the item is above the
			// band. With 7 rows of 50, item 0 at top 0 gives 150.
			return contentHeight / 2 - unitHeight / 2
					- (scrollOffset + tempOffset);
		}

		public boolean isSelected() {
			// With 7 rows of 50, the band is 152..198; this first test matches when the item's top
			// lies inside it, for example a top of 160.
			if ((scrollOffset + tempOffset >= contentHeight / 2 - unitHeight
					/ 2 + 2 && scrollOffset + tempOffset <= contentHeight / 2
					+ unitHeight / 2 - 2)) {
				return true;
			}

			// Matches when the item's bottom lies inside the band; a top of 130 gives a bottom of
			// 180, so both neighbouring items can match at once.
			if ((scrollOffset + tempOffset + unitHeight >= contentHeight / 2
					- unitHeight / 2 + 2 && scrollOffset + tempOffset
					+ unitHeight <= contentHeight / 2 + unitHeight / 2 - 2)) {
				return true;
			}

			// Matches when the item covers the whole band, for example a top of 150 and a bottom
			// of 200.
			if ((scrollOffset + tempOffset <= contentHeight / 2 - unitHeight / 2 + 2 && scrollOffset
					+ tempOffset + unitHeight >= contentHeight / 2 + unitHeight
					/ 2 - 2)) {
				return true;
			}

			return false;
		}

		public boolean isVisible() {
			// Hidden once the top passes below the content, or once the row's text area ends above
			// 0.
			return !(scrollOffset + tempOffset > contentHeight)
					&& (scrollOffset + tempOffset + unitHeight / 2
							+ textBounds.height() / 2 >= 0);
		}

		public Item() {
		}

		public void setTempOffset(int tempOffset) {
			this.tempOffset = tempOffset;
		}

	}

	public interface OnSelectListener {
		void onItemSelected(int index, String text);

		void onItemChanged(int index, String text);
	}

	private void drawLines(Canvas canvas) {
		if (linePaint == null) {
			linePaint = new Paint();
			linePaint.setColor(lineColor);
			linePaint.setAntiAlias(true);
			linePaint.setStrokeWidth(lineHeight);
		}
		// The two lines sit at the band edges with the same 2px inset that isSelected uses.
		canvas.drawLine(0, contentHeight / 2 - unitHeight / 2 + 2, viewWidth,
				contentHeight / 2 - unitHeight / 2 + 2, linePaint);
		canvas.drawLine(0, contentHeight / 2 + unitHeight / 2 - 2, viewWidth,
				contentHeight / 2 + unitHeight / 2 - 2, linePaint);
	}

	final void ensureSelection() {
		// Does nothing when empty positions are allowed or there are no items.
		if (!noEmpty || items.isEmpty()) {
			return;
		}

		for (Item item : items) {
			if (item.isSelected()) {
				return;
			}
		}
		int offset = 0;
		int startTop = (int) items.get(0).getDistanceToCenter();
		// A negative distance for item 0 means the whole list sits below the band, so scrolling by
		// that distance brings item 0 to the band; for example, a top of 220 gives -70. Otherwise
		// the list is above the band and the last item is pulled down instead.
		if (startTop < 0) {
			offset = startTop;
		} else {
			offset = (int) items.get(items.size() - 1).getDistanceToCenter();
		}
		scrollItemsBy(offset);
		for (Item item : items) {
			if (item.isSelected()) {
				Message msg = new Message();
				msg.what = 2;
				msg.obj = item;
				handler.sendMessage(msg);
				break;
			}
		}
	}

	private void applyOffset(int offset) {
		for (Item item : items) {
			item.setTempOffset(offset);
		}
		invalidate();
	}

	/**
	 * Routes the redraw through the handler instead of calling invalidate directly, so the redraw
	 * runs on the handler's thread.
	 */
	void applyOffsetAndNotify(int offset) {
		for (Item item : items) {
			item.setTempOffset(offset);
		}
		Message msg = new Message();
		msg.what = 1;
		handler.sendMessage(msg);
	}

	private void notifySelected() {
		if (onSelectListener == null) {
			return;
		}
		for (Item item : items) {
			if (item.isSelected()) {
				// Reports every item touching the band, so one move can produce two onItemChanged
				// calls.
				onSelectListener.onItemChanged(item.index, item.text);
			}
		}
	}

	private void drawMasks(Canvas canvas) {
		// Both masks are rebuilt on every draw and cover maskHeight pixels at the top and the
		// bottom of the content.
		LinearGradient topShader = new LinearGradient(0, 0, 0, maskHeight,
				0xf2f2f2, 0xf2f2f2, Shader.TileMode.MIRROR);
		Paint topPaint = new Paint();
		topPaint.setShader(topShader);
		canvas.drawRect(0, 0, viewWidth, maskHeight, topPaint);

		LinearGradient bottomShader = new LinearGradient(0, contentHeight
				- maskHeight, 0, contentHeight, 0xf2f2f2, 0xf2f2f2,
				Shader.TileMode.MIRROR);
		Paint bottomPaint = new Paint();
		bottomPaint.setShader(bottomShader);
		canvas.drawRect(0, contentHeight - maskHeight, viewWidth, contentHeight,
				bottomPaint);

	}

	public WheelView(Context context) {
		super(context);
		// Uses the field defaults, giving 7 × 50 = 350px.
		contentHeight = itemNumber * unitHeight;
		rebuildItems();
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
		// Items are rebuilt only after initAttributes has set unitHeight, because item offsets are
		// multiples of it.
		rebuildItems();
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
		rebuildItems();
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray array = context.obtainStyledAttributes(attrs,
				R.styleable.WheelView);

		unitHeight = (int) array.getDimension(R.styleable.WheelView_unitHight,
				32);
		normalTextSize = array.getDimension(
				R.styleable.WheelView_normalTextSize, 14);
		selectedTextSize = array.getDimension(
				R.styleable.WheelView_selectedTextSize, 22);
		itemNumber = array.getInt(R.styleable.WheelView_itemNumber, 7);
		normalTextColor = array.getColor(
				R.styleable.WheelView_normalTextColor, Color.BLACK);
		selectedTextColor = array.getColor(
				R.styleable.WheelView_selectedTextColor, Color.RED);
		lineColor = array.getColor(R.styleable.WheelView_lineColor, Color.BLACK);
		lineHeight = array.getDimension(R.styleable.WheelView_lineHeight, 2);
		maskHeight = array.getDimension(R.styleable.WheelView_maskHight, 48);
		noEmpty = array.getBoolean(R.styleable.WheelView_noEmpty, true);
		enable = array.getBoolean(R.styleable.WheelView_isEnable, true);
		array.recycle();
		// For example, 7 items × 32px gives 224px. The context-only constructor sets it from the
		// defaults.
		contentHeight = itemNumber * unitHeight;

	}
}

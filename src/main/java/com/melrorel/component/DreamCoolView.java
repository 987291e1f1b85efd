/*
 * Shows a list row whose content can be swiped sideways to reveal action buttons on either side.
 * The scrolled content is inflated from a layout with a left strip, a center item as wide as this
 * view, and a right strip, and the strip widths come from the current left and right item lists.
 * onDraw paints each side item's tinted background, icon and label straight onto the canvas over
 * the strips, sliding them with the scroll position. onTouchEvent snaps to left-open, closed or
 * right-open on release and sends short taps to handleClick, which reports the center or the
 * tapped side item to the listener. setTagObject picks the items from the tagged entity's type and
 * state, resizes the strips and snaps closed.
 */
package com.melrorel.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.HorizontalScrollView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.melrorel.adapters.NewCategoryListAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.TripEntity;
import com.melrorel.fragment.trip.ScrapbookEntity;
import com.melrorel.utils.LLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The closed resting state is a scroll X equal to the left strip width, so the center item exactly
 * fills the view; smaller scroll values reveal left items and larger ones reveal right items.
 */
public class DreamCoolView extends HorizontalScrollView {

    /**
     * Sizes in dp; init multiplies each by display density to get the pixel fields.
     */
    public static int LEFT_RIGHT_PADDING = 12;
    public static int TEXT_TOP_PADDING = 8;
    public static int SIDE_ITEM_WIDTH = 96;
    public static int SIDE_ITEM_OVER_SCROLL = 48;
    public static int DEMO_SCROLL = SIDE_ITEM_WIDTH / 2;
    private static boolean sDemoDone = false;
    /**
     * Static, so one map serves every instance; each construction rebuilds it through
     * loadDrawables.
     */
    private static Map<SIDE_ITEM, Drawable> sDrawables;
    /**
     * Each constant carries an ARGB background tint, an icon resource, a label whose "\n" breaks
     * become separately drawn lines, and the matching adapter button value.
     */
    public enum SIDE_ITEM {
        removeFromListChecked(0xFFFF3B30,R.drawable.ic_close_button, "Remove\nfrom List", NewCategoryListAdapter.BUTTON.CHECK_OFF),
        removeFromListOnList(0xFFFF3B30,R.drawable.ic_close_button, "Remove\nfrom List", NewCategoryListAdapter.BUTTON.ADD_TO_LIST),
        checkOff(0xFF5AC8FA, com.melrorel.nationalparks.R.drawable.tbok, "Check Off", NewCategoryListAdapter.BUTTON.CHECK_OFF),
        addToList(0xFF007AFF,R.drawable.ic_add_to_list, "Add to List", NewCategoryListAdapter.BUTTON.ADD_TO_LIST),
        addToTrip(0xFF5856D6,R.drawable.ic_add_to_trip_icon, "Add to Trip", NewCategoryListAdapter.BUTTON.ADD_TO_TRIP),
        deleteReview(0xFFFF3B30, R.drawable.ic_delete_review, "Delete Review", NewCategoryListAdapter.BUTTON.DELETE_REVIEW),
        editReview(0xFFFF9500, R.drawable.ic_add_review, "Edit Review", NewCategoryListAdapter.BUTTON.EDIT_REVIEW),
        addReview(0xFFFF9500, R.drawable.ic_add_review, "Add Review", NewCategoryListAdapter.BUTTON.ADD_REVIEW),
        thingsToDo(0xFFFFCC00, R.drawable.ic_add_things_to_do, "Things to Do", NewCategoryListAdapter.BUTTON.THINGS_TO_DO),
        removeTrip(0XFFFF3B30,R.drawable.ic_delete_review,"Remove Trip", NewCategoryListAdapter.BUTTON.REMOVE_TRIP),
        removeScrapbook(0XFFFF3B30,R.drawable.ic_delete_review,"Remove\nScrapbook", NewCategoryListAdapter.BUTTON.REMOVE_SCRAPBOOK),
        assignToMe(0xFF5856D6,R.drawable.ic_clip, "Assign to me", NewCategoryListAdapter.BUTTON.ASSIGN_TO_ME);

        private int bgColor;
        private int drawable;
        private String label;
        public NewCategoryListAdapter.BUTTON oldButtonName;
        SIDE_ITEM(int bgColor, int drawable,String label, NewCategoryListAdapter.BUTTON oldButtonName){
            this.bgColor = bgColor;
            this.drawable = drawable;
            this.label = label;
            this.oldButtonName = oldButtonName;
        }
    }


    /**
     * Shared background shapes, recoloured per item with a tint just before each draw.
     */
    private Drawable mLeftItemDrawable;
    private Drawable mRightItemDrawable;
    private TextPaint mTextPaint;

    private ListConteinerEntity mTagObject;
    private float mSideItemWidth;
    private float mSideItemOverScroll;
    private float mLeftRightPadding;
    private float mTopTextPadding;
    /**
     * Pixel width of the left strip, which is also the scroll X of the closed state; 0 when there
     * are no left items.
     */
    private int mCalculatedLeftViewSize;
    private int mCalculatedRightViewSize;
    private float mDemoScrollDistance;

    private View mLeftItemsVew;
    private View mCenterItemView;
    private View mRightItemsView;

    private boolean scrollEnabled = true;
    private DreamCoolViewListener mListener;
    private List<SIDE_ITEM> leftItems = new ArrayList<>();
    private List<SIDE_ITEM> rightItems = new ArrayList<>();
    /**
     * Two side widths wide, set in onMeasure; it is applied after each item's translate, so it
     * clips that item's icon and text to its own background area.
     */
    private RectF mClipRectangle = new RectF();
    private Rect mTextRect = new Rect();
    /**
     * Down time and down point feed the tap test in onTouchEvent; mIsScrolling turns true once a
     * move passes the touch slop.
     */
    private long mPointerDownTime = 0;
    private PointF mLastPoint = new PointF();
    private int mTouchSlop = 10;
    private boolean mIsScrolling = false;

    public DreamCoolView(Context context) {
        super(context);
        init();
    }

    public DreamCoolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DreamCoolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Default items stand until setTagObject replaces them. The layout is inflated without a
     * parent and then added, so the findViewById calls find its strips among this view's children.
     */
    private void init() {
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        loadDrawables();
        leftItems.add(SIDE_ITEM.checkOff);
        leftItems.add(SIDE_ITEM.addToList);
        rightItems.add(SIDE_ITEM.deleteReview);
        rightItems.add(SIDE_ITEM.editReview);
        rightItems.add(SIDE_ITEM.thingsToDo);

        mLeftItemDrawable = ContextCompat.getDrawable(getContext(), R.drawable.dream_cool_view_left_bg);
        mRightItemDrawable = ContextCompat.getDrawable(getContext(), R.drawable.dream_cool_view_right_bg);

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
        mTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.opensans_bold));



        mTopTextPadding = TEXT_TOP_PADDING * getResources().getDisplayMetrics().density;

        mSideItemWidth = SIDE_ITEM_WIDTH * getResources().getDisplayMetrics().density;
        mSideItemOverScroll = SIDE_ITEM_OVER_SCROLL * getResources().getDisplayMetrics().density;

        mLeftRightPadding = LEFT_RIGHT_PADDING * getResources().getDisplayMetrics().density;

        View scrollContentView = inflate(getContext(), R.layout.dream_cool_view,null);
        addView(scrollContentView);
        mLeftItemsVew = findViewById(R.id.left_items);
        mCenterItemView = findViewById(R.id.center_item);
        mRightItemsView = findViewById(R.id.right_items);

        // Replaces the fallback of 10 px with the platform's scaled slop for this device.
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * When false, onTouchEvent consumes every event, so there is no dragging, snapping or
     * clicking.
     */
    public void enableScroll(boolean enable){
        scrollEnabled = enable;
    }

    /**
     * Child widths are written before super measures, so the scroll content becomes left strip +
     * view width + right strip and the center fills the viewport when closed.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if(leftItems.size()>0) {
            // Width is one mSideItemWidth per item plus mSideItemOverScroll of slack; at a density
            // of 2 with two items that is (96*2 + 48)*2 = 480 px.
            mLeftItemsVew.getLayoutParams().width = mCalculatedLeftViewSize = (int)(mSideItemWidth * leftItems.size() + mSideItemOverScroll);
        }else{
            mLeftItemsVew.getLayoutParams().width = mCalculatedLeftViewSize = 0;
        }
        if(rightItems.size()>0) {
            mRightItemsView.getLayoutParams().width = mCalculatedRightViewSize =(int)(mSideItemWidth * rightItems.size() + mSideItemOverScroll);
        }else {
            mRightItemsView.getLayoutParams().width = 0;
        }
        // The center item takes the full width this view is offered.
        mCenterItemView.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mClipRectangle.set(0,0,mSideItemWidth*2,getMeasuredHeightWithoutPadding());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A changed size may move the closed scroll position, so the view snaps there without
        // animation.
        super.onLayout(changed, l, t, r, b);
        if(changed){
            close(false);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Left items are drawn only while scrolled left of closed. proxy is 0 at the fully open
        // position (scroll X = mSideItemOverScroll) and 1 at closed; at density 2 with two items,
        // scroll X 288 gives (288-96)/(480-96) = 0.5.
        if(getScrollX() < mCalculatedLeftViewSize && mLeftItemDrawable != null && leftItems.size()>0){
            float proxy = ((float)getScrollX()- mSideItemOverScroll) / ((float)mCalculatedLeftViewSize- mSideItemOverScroll);
            // The revealed width is split evenly among the items; with scroll X 96, scrollRest 384
            // and two items, item 0 starts at content X 96 and item 1 at 288.
            int scrollRest = mCalculatedLeftViewSize - getScrollX();
            for(int i=0;i<leftItems.size();i++) {
                SIDE_ITEM item = leftItems.get(i);
                int l = getScrollX() + scrollRest/leftItems.size()*i;

                canvas.save();
                canvas.translate(l + mLeftRightPadding, 0);

                // SRC_ATOP keeps the background's own shape and alpha but fills it with the item's
                // colour.
                mLeftItemDrawable.setColorFilter(item.bgColor, PorterDuff.Mode.SRC_ATOP);
                mLeftItemDrawable.setBounds(0,getPaddingTop(),(int)(mSideItemWidth*2),getMeasuredHeightWithoutPadding());//bacgound for left items
                mLeftItemDrawable.draw(canvas);

                Drawable itemDrawable = sDrawables.get(item);
                if(itemDrawable != null){
                    // The clip stays active until the restore below, so it also bounds the label
                    // text.
                    canvas.clipRect(mClipRectangle);
                    final int intrinsicHeight = itemDrawable.getIntrinsicHeight();
                    // The icon is treated as square, with its width taken from intrinsic height,
                    // and is centered in the first side width, then moved left by up to half a
                    // width as proxy rises. With width 192 and a 48 px icon it sits at 72 when
                    // fully open and at -24 when closed.
                    int l1 = (int) ((mSideItemWidth/2 - itemDrawable.getIntrinsicHeight()/2) - (mSideItemWidth / 2) * proxy);
                    int t1 = getMeasuredHeightWithoutPadding() / 2 - intrinsicHeight / 2 + getPaddingTop();
                    int r1 = l1 + itemDrawable.getIntrinsicHeight();
                    int b1 = t1 + intrinsicHeight;
                    itemDrawable.setBounds(l1, t1, r1, b1);
                    itemDrawable.draw(canvas);


                    if(mTextPaint != null){


                        // Moves the origin just below the icon; each line is drawn with its
                        // baseline at the line's height, then the origin drops by that height plus
                        // padding, stacking the lines.
                        canvas.translate(0,b1 + mTopTextPadding);
                        for(String line : item.label.split("\\n")){
                            mTextPaint.getTextBounds(line,0,line.length(),mTextRect);
                            int textPos = (int) ((mSideItemWidth/2 - (mTextRect.right - mTextRect.left)/2f) - (mSideItemWidth / 2) * proxy);

                            canvas.drawText(line,textPos,mTextRect.bottom - mTextRect.top,mTextPaint);
                            canvas.translate(0,(mTextRect.bottom - mTextRect.top) + mTopTextPadding);
                        }
                    }
                }

                canvas.restore();
            }
        }else if(getScrollX() > mCalculatedLeftViewSize && mRightItemDrawable != null && rightItems.size()>0){
            // proxy reaches 1 at the maximum scroll, and proxyWithOverScroll reaches 1 at
            // openRight's target. With view width 1080, left 480 and one right item (288 px), max
            // scroll is 768; at scroll X 672 proxy is 192/288 ≈ 0.67 and proxyWithOverScroll is
            // 192/192 = 1.
            float proxy = (float)(getScrollX() - mCalculatedLeftViewSize) / (getLayoutWidth() - getMeasuredWidth() - mCalculatedLeftViewSize);
            float proxyWithOverScroll = (float)(getScrollX() - mCalculatedLeftViewSize) / (getLayoutWidth() - getMeasuredWidth() - mCalculatedLeftViewSize - mSideItemOverScroll);
            // The view's right edge in content coordinates.
            int rightX = getMeasuredWidth() + getScrollX();
            // The last item gets zero offset and stays pinned at the right edge; earlier items
            // slide left in proportion to proxy and are drawn later, so they paint over the items
            // after them.
            for(int i = (rightItems.size()-1);i>=0;i--) {
                SIDE_ITEM item = rightItems.get(i);
                // l is the item's right edge; r, despite its name, is the left edge of its
                // double-width background, moved left by the padding as well.
                int l = (int) (rightX - ((mCalculatedRightViewSize / rightItems.size()) * (rightItems.size() - (i + 1)) * proxy));
                int r = (int) (l - (mSideItemWidth * 2));
                r -= mLeftRightPadding;
                canvas.save();
                canvas.translate(r,0);

                mRightItemDrawable.setColorFilter(item.bgColor, PorterDuff.Mode.SRC_ATOP);
                mRightItemDrawable.setBounds(0,getPaddingTop(),(int)(mSideItemWidth * 2),getMeasuredHeightWithoutPadding()); //background for right items
                mRightItemDrawable.draw(canvas);

                Drawable itemDrawable = sDrawables.get(rightItems.get(i));
                if (itemDrawable != null) {
                    canvas.clipRect(mClipRectangle);
                    int intrinsicHeight = itemDrawable.getIntrinsicHeight();
                    // The icon is centered at one and a half side widths, plus an extra half width
                    // that shrinks to 0 as proxyWithOverScroll reaches 1. With width 192 and a 48
                    // px icon that is 360 at closed and 264 when fully open.
                    int l1 = (int) (mSideItemWidth*2 - mSideItemWidth /2  - itemDrawable.getIntrinsicHeight()/2f) + (int) ((mSideItemWidth /2 ) * (1 - proxyWithOverScroll));
                    int t1 = getMeasuredHeightWithoutPadding() / 2 - intrinsicHeight / 2 + getPaddingTop();
                    int r1 = l1 + itemDrawable.getIntrinsicHeight();
                    int b1 = t1 + intrinsicHeight;
                    itemDrawable.setBounds(l1, t1, r1, b1);
                    itemDrawable.draw(canvas);


                    if(mTextPaint != null){

                        canvas.translate(0,b1 + mTopTextPadding);  //right items icon text draw
                        for(String line : item.label.split("\\n")){
                            mTextPaint.getTextBounds(line,0,line.length(),mTextRect);
                            int textPos = (int) (mSideItemWidth*2 - mSideItemWidth /2 - (mTextRect.right - mTextRect.left)/2f) + (int) ((mSideItemWidth / 2) * (1 - proxyWithOverScroll));

                            canvas.drawText(line,textPos,mTextRect.bottom - mTextRect.top,mTextPaint);
                            canvas.translate(0,(mTextRect.bottom - mTextRect.top) + mTopTextPadding);
                        }
                    }
                }
                canvas.restore();
            }
        }

        super.onDraw(canvas);
    }

    /**
     * A height, not a coordinate: the measured height minus top and bottom padding.
     */
    private int getMeasuredHeightWithoutPadding(){
        return getMeasuredHeight() - getPaddingBottom() - getPaddingTop();
    }

    /**
     * Down and move events fall through to the scroll view after updating the tap state, so it
     * still performs the drag. Up and cancel are handled here alone, so the inherited fling never
     * runs and the view snaps to one of the three positions.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(!scrollEnabled){
            return true;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mPointerDownTime = System.currentTimeMillis();
            mLastPoint.x = ev.getX();
            mLastPoint.y = ev.getY();
            mIsScrolling = false;
        }
        if(ev.getAction() == MotionEvent.ACTION_MOVE && calculateDistance(mLastPoint.x,mLastPoint.y,ev.getX(),ev.getY()) >= mTouchSlop){
            mIsScrolling = true;
        }
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mIsScrolling){
                // Thresholds are half of each strip; with left 480 and right 288, scroll X below
                // 240 opens left, below 624 closes, and anything else opens right.
                if (getScrollX() < mCalculatedLeftViewSize/2){
                    openLeft(true);
                }else if (getScrollX() < mCalculatedLeftViewSize + (mCalculatedRightViewSize/2)){
                    close(true);
                }else{
                    openRight(true);
                }
            }else {
                // A tap lasts under 200 ms and ends within the slop of its down point.
                // performClick runs first for accessibility, and then x, relative to this view, is
                // routed.
                if((System.currentTimeMillis() - mPointerDownTime)<200 && calculateDistance(mLastPoint.x,mLastPoint.y,ev.getX(),ev.getY()) <= mTouchSlop){
                    performClick();
                    handleClick(ev.getX());
                }
            }
        } else {
            return super.onTouchEvent(ev);
        }

        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The center counts as tapped when closed, when the tap lands right of the visible part of the
     * left strip (width left - scrollX), or when it lands left of where the right strip begins on
     * screen.
     */
    private void handleClick(float x) {
        if(getScrollX() == mCalculatedLeftViewSize || (getScrollX()< mCalculatedLeftViewSize && x> mCalculatedLeftViewSize -getScrollX()) || (getScrollX() > mCalculatedLeftViewSize && x < (mCalculatedLeftViewSize + getMeasuredWidth()) - getScrollX())){
            if(mListener != null) {
                mListener.onCenterClicked(mTagObject);
            }
        } else if(getScrollX() < mCalculatedLeftViewSize){
            // Maps the tap linearly across the visible left strip; with 384 px visible and two
            // items, x = 250 gives 1.3, so item 1.
            int position = (int) (x/(mCalculatedLeftViewSize -getScrollX())*leftItems.size());
            try {
                if(mListener != null) {
                    mListener.onSideItemClicked(leftItems.get(position),mTagObject);
                }
            } catch (Exception ex){
                ex.printStackTrace();
            }
            close(true);
        }else {
            // offset is the on-screen X where the right strip starts. Taps in the last overscroll
            // width are ignored. With width 1080, left 480, scroll X 672 and overscroll 96, offset
            // is 888, clickPoint is 984, and x = 950 maps to 62/96 ≈ 0.65, so item 0.
            float offset = mCalculatedLeftViewSize+getMeasuredWidth()-getScrollX();
            float clickPoint = getMeasuredWidth() -mSideItemOverScroll;
            if(x>clickPoint) {
                return;
            }
            int position = (int) ((x - offset)/(clickPoint-offset)*rightItems.size());
            try {
                if(mListener != null) {
                    mListener.onSideItemClicked(rightItems.get(position),mTagObject);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            close(true);
        }
    }

    /**
     * Euclidean distance, truncated to a whole pixel.
     */
    private int calculateDistance(float x1, float y1, float x2, float y2){
        return (int) Math.sqrt(Math.pow(x1-x2,2)+ Math.pow(y1-y2,2));
    }

    /**
     * Width of the single scrolled child, or 0 before the content is added.
     */
    private int getLayoutWidth(){
        return getChildCount()>0?getChildAt(0).getMeasuredWidth():0;
    }

    /**
     * Replaces the shared map on each call; with no context it stays empty, so onDraw finds no
     * icons and skips icons and labels.
     */
    protected void loadDrawables(){
        sDrawables = new HashMap<>();
        if(getContext() == null){
            return;
        }
        for(SIDE_ITEM item : SIDE_ITEM.values()){
            if(!sDrawables.containsKey(item)){
                sDrawables.put(item,ContextCompat.getDrawable(getContext(),item.drawable));
            }
        }
    }

    /**
     * Posted so it runs after any pending layout has set the widths. The target
     * mSideItemOverScroll keeps the overscroll slack off-screen to the left, or the target is 0
     * when there are no left items.
     */
    public void openLeft(boolean animate){
        this.post(() -> {
            if(animate){
                smoothScrollTo((int)(0 + (leftItems.size()>0?mSideItemOverScroll:0)),0);
            }else{
                scrollTo((int)(0 + (leftItems.size()>0?mSideItemOverScroll:0)),0);
            }
        });
    }

    /**
     * Target is the maximum scroll minus the overscroll slack when right items exist.
     */
    public void openRight(boolean animate){
        this.post(() -> {
            if(animate){
                smoothScrollTo((int)(getLayoutWidth() - getMeasuredWidth()- (rightItems.size()>0?mSideItemOverScroll:0)),0);
            }else{
                scrollTo((int)(getLayoutWidth() - getMeasuredWidth()- (rightItems.size()>0?mSideItemOverScroll:0)),0);
            }
        });
    }

    /**
     * Scrolls to the left strip width, so only the center item is visible.
     */
    public void close(boolean animate){
        this.post(() -> {
            if(animate){
                smoothScrollTo(mCalculatedLeftViewSize,0);
            }else{
                scrollTo(mCalculatedLeftViewSize,0);
            }
        });
    }

    public void setDreamClickListener(DreamCoolViewListener demoListener) {
        mListener = demoListener;
    }

    /**
     * Same as the two-argument form with isAssignedToMe false.
     */
    public void setTagObject(ListConteinerEntity tagObject){
        setTagObject(tagObject, false);
    }

    /**
     * DreamEntity and ThingsToDo get matching menus: a checked-off item offers remove and trip on
     * the left and a review action plus things-to-do on the right; an item on the list offers
     * check off, remove and trip; any other item offers check off, add to list and trip. A null
     * tag or an unmatched type clears both lists, so neither side reveals anything.
     */
    public void setTagObject(ListConteinerEntity tagObject, boolean isAssignedToMe){
        mTagObject = tagObject;
        if(mTagObject!=null && mTagObject.getObject() instanceof DreamEntity){
            if(((DreamEntity) mTagObject.getObject()).isChecked_off()){
                leftItems.clear();
                leftItems.add(SIDE_ITEM.removeFromListChecked);
                // The trip action appears only when trips are not hidden on the main menu.
                if(!Companions.getCompanion().isHide_my_trips_on_main_menu()) {
                    leftItems.add(SIDE_ITEM.addToTrip);
                }
                rightItems.clear();
                // An existing review offers delete; otherwise it offers add.
                if(((DreamEntity) mTagObject.getObject()).isReview()){
                    rightItems.add(SIDE_ITEM.deleteReview);
                }else{
                    rightItems.add(SIDE_ITEM.addReview);
                }
                // Things-to-do appears only with a positive count and when the companion setting
                // shows counts on the list page.
                if(((DreamEntity) mTagObject.getObject()).getThings_to_do_count(getContext()) > 0 && Companions.getCompanion().isShow_t2ds_count_on_list_page()){
                    rightItems.add(SIDE_ITEM.thingsToDo);
                }

            } else if(((DreamEntity) mTagObject.getObject()).isOn_my_list()){
                leftItems.clear();
                leftItems.add(SIDE_ITEM.checkOff);
                leftItems.add(SIDE_ITEM.removeFromListOnList);
                if(!Companions.getCompanion().isHide_my_trips_on_main_menu()) {
                    leftItems.add(SIDE_ITEM.addToTrip);
                }
                rightItems.clear();
                if(((DreamEntity) mTagObject.getObject()).getThings_to_do_count(getContext()) > 0 && Companions.getCompanion().isShow_t2ds_count_on_list_page()){
                    rightItems.add(SIDE_ITEM.thingsToDo);
                }
            }else{
                leftItems.clear();
                leftItems.add(SIDE_ITEM.checkOff);
                leftItems.add(SIDE_ITEM.addToList);
                if(!Companions.getCompanion().isHide_my_trips_on_main_menu()) {
                    leftItems.add(SIDE_ITEM.addToTrip);
                }
                rightItems.clear();
                if(((DreamEntity) mTagObject.getObject()).getThings_to_do_count(getContext()) > 0 && Companions.getCompanion().isShow_t2ds_count_on_list_page()){
                    rightItems.add(SIDE_ITEM.thingsToDo);
                }
            }
        } else if (mTagObject!=null && mTagObject.getObject() instanceof ThingsToDo) {
            if (((ThingsToDo) mTagObject.getObject()).isChecked_off()) {
                leftItems.clear();
                leftItems.add(SIDE_ITEM.removeFromListChecked);
                if (!Companions.getCompanion().isHide_my_trips_on_main_menu()) {
                    leftItems.add(SIDE_ITEM.addToTrip);
                }
                rightItems.clear();
                if (((ThingsToDo) mTagObject.getObject()).isReview()) {
                    rightItems.add(SIDE_ITEM.deleteReview);
                } else {
                    rightItems.add(SIDE_ITEM.addReview);
                }
                // Logs the count before it is tested.
                LLog.INSTANCE.e("t2d", ((ThingsToDo) mTagObject.getObject()).getThings_to_do_count()+"");
                if (((ThingsToDo) mTagObject.getObject()).getThings_to_do_count() > 0 && Companions.getCompanion().isShow_t2ds_count_on_list_page()) {
                    rightItems.add(SIDE_ITEM.thingsToDo);
                }

            } else if (((ThingsToDo) mTagObject.getObject()).isOn_my_list()) {
                leftItems.clear();
                leftItems.add(SIDE_ITEM.checkOff);
                leftItems.add(SIDE_ITEM.removeFromListOnList);
                if (!Companions.getCompanion().isHide_my_trips_on_main_menu()) {
                    leftItems.add(SIDE_ITEM.addToTrip);
                }
                rightItems.clear();
                if (((ThingsToDo) mTagObject.getObject()).getThings_to_do_count() > 0 && Companions.getCompanion().isShow_t2ds_count_on_list_page()) {
                    rightItems.add(SIDE_ITEM.thingsToDo);
                }
            } else {
                leftItems.clear();
                leftItems.add(SIDE_ITEM.checkOff);
                leftItems.add(SIDE_ITEM.addToList);
                if (!Companions.getCompanion().isHide_my_trips_on_main_menu()) {
                    leftItems.add(SIDE_ITEM.addToTrip);
                }
                rightItems.clear();
                if (((ThingsToDo) mTagObject.getObject()).getThings_to_do_count() > 0 && Companions.getCompanion().isShow_t2ds_count_on_list_page()) {
                    rightItems.add(SIDE_ITEM.thingsToDo);
                }
            }
        } else if(mTagObject != null && mTagObject.getObject() instanceof TripEntity){
            leftItems.clear();
            rightItems.clear();
            if (isAssignedToMe) {
                rightItems.add(SIDE_ITEM.assignToMe);
            } else if(!mTagObject.isBlockSwipe()){
                rightItems.add(SIDE_ITEM.removeTrip);
            }
        } else if(mTagObject != null && mTagObject.getObject() instanceof ScrapbookEntity){
            leftItems.clear();
            rightItems.clear();
            if(isAssignedToMe){
                rightItems.add(SIDE_ITEM.assignToMe);
            }else {
                rightItems.add(SIDE_ITEM.removeScrapbook);
            }
        } else{
            leftItems.clear();
            rightItems.clear();
        }
        // Repeats the onMeasure sizing so the new item counts take effect at the next layout.
        if(leftItems.size()>0) {
            mLeftItemsVew.getLayoutParams().width = mCalculatedLeftViewSize = (int)(mSideItemWidth * leftItems.size() + mSideItemOverScroll);
        }else{
            mLeftItemsVew.getLayoutParams().width = mCalculatedLeftViewSize = 0;
        }
        mLeftItemsVew.requestLayout();
        if(rightItems.size()>0) {
            mRightItemsView.getLayoutParams().width = mCalculatedRightViewSize =(int)(mSideItemWidth * rightItems.size() + mSideItemOverScroll);
        }else {
            mRightItemsView.getLayoutParams().width = 0;
        }
        mRightItemsView.requestLayout();
        // Resets the scroll to closed, so a row rebound to a new tag shows its center.
        close(false);
    }

    public void playDemo(){
    }

    /**
     * Wiggles the scroll over 800 ms to hint at hidden items. startPosition is the closed scroll
     * X, so the moves are relative to closed, and the weak reference keeps the animation from
     * holding the view.
     */
    private class DemoAnimation extends Animation {
        private WeakReference<DreamCoolView> dreamCoolView;
        private int startPosition;
        private float demoOffset;
        private int rightSize;

        DemoAnimation(DreamCoolView view){
            dreamCoolView = new WeakReference<>(view);
            startPosition = view.leftItems.size()>0?view.mCalculatedLeftViewSize:0;
            demoOffset = view.mDemoScrollDistance;
            rightSize = view.mCalculatedRightViewSize;
            setDuration(800);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Stops quietly once the view has been collected.
            if(dreamCoolView == null || dreamCoolView.get() == null) return;
            // With only right items, the first quarter scrolls right by demoOffset, the second
            // returns, and the rest closes and cancels; with demoOffset 96, time 0.125 gives start
            // + 48.
            if(startPosition == 0 && rightSize > 0){
                if(interpolatedTime <= 0.25f) {
                    dreamCoolView.get().scrollTo((int) (startPosition + demoOffset * normalize(0, 0.25f, interpolatedTime)),0);
                }else if(interpolatedTime <= 0.5f){
                    dreamCoolView.get().scrollTo((int) (startPosition + demoOffset - demoOffset * normalize(0.25f, 0.5f, interpolatedTime)),0);
                }else{
                    dreamCoolView.get().close(false);
                    cancel();
                }
            }else if(startPosition > 0 && rightSize == 0){

                if(interpolatedTime <= 0.25f) {
                    dreamCoolView.get().scrollTo((int) (startPosition - (demoOffset * normalize(0, 0.25f, interpolatedTime))),0);
                }else if(interpolatedTime <= 0.5f){
                    dreamCoolView.get().scrollTo((int) (startPosition - demoOffset + (demoOffset * normalize(0.25f, 0.5f, interpolatedTime))),0);
                }else{
                    dreamCoolView.get().close(false);
                    cancel();
                }
            }else if(startPosition > 0 && rightSize > 0){
                // With both sides, each quarter of the run covers one leg: left out and back, then
                // right out and back.
                if(interpolatedTime <= 0.25f) {
                    dreamCoolView.get().scrollTo((int) (startPosition - (demoOffset * normalize(0, 0.25f, interpolatedTime))),0);
                }else if(interpolatedTime <= 0.5f){
                    dreamCoolView.get().scrollTo((int) (startPosition - demoOffset + (demoOffset * normalize(0.25f, 0.5f, interpolatedTime))),0);
                }else if(interpolatedTime <= 0.75f){
                    dreamCoolView.get().scrollTo((int) (startPosition + demoOffset * normalize(0.5f, 0.75f, interpolatedTime)),0);
                }else if(interpolatedTime < 1){
                    dreamCoolView.get().scrollTo((int) (startPosition + demoOffset - demoOffset * normalize(0.75f, 1f, interpolatedTime)),0);
                }else{
                    dreamCoolView.get().close(false);
                }
            }else{
                cancel();
            }
        }

        /**
         * Maps value from [min, max] onto [0, 1]; 0.375 in [0.25, 0.5] gives 0.5.
         */
        private float normalize(float min, float max, float value){
            return (value - min) / (max -min);
        }
    }

    /**
     * Both callbacks come from handleClick with the current tag object; side-item clicks pass the
     * SIDE_ITEM that was hit.
     */
    public interface DreamCoolViewListener {
        void onSideItemClicked(SIDE_ITEM item, ListConteinerEntity tag);
        void onCenterClicked(ListConteinerEntity tag);
    }
}

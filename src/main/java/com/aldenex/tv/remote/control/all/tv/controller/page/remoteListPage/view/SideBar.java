/*
 * Draws a vertical index strip of 28 entries (an icon row, A to Z, and #) and turns touches on it
 * into letter selections. dispatchTouchEvent maps the touch Y to a row, reports a changed row to
 * the listener, stores it in selectedIndex and invalidates. onDraw then highlights that row with a
 * circle, records its Y in selectedLetterY, and moves the popup if one exists. showLetterPopup
 * creates the popup on its first call, fills it and shows it at an offset from the selectedLetterY
 * that the last onDraw wrote. Lifting or cancelling a touch clears the selection and dismisses the
 * popup.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldenex.tv.remote.control.all.tv.controller.ApplicationHolder;
import com.aldenex.tv.remote.control.all.tv.controller.BottomInsetsListener;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListSideBarListener;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.OnLetterChangedListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public class SideBar extends View {

    // 触摸事件
    public OnLetterChangedListener listener;
    /**
     * Null until showLetterPopup first runs; onDraw and the touch handler check for null before
     * moving or dismissing it.
     */
    public PopupWindow popupWindow;
    /**
     * Content view of the popup, created together with it; onDraw measures it on every move to
     * size the popup.
     */
    public View anchorView;
    public TextView letterView;
    public ImageView hotIconView;
    /**
     * Centre Y of the highlighted row's circle. Only onDraw writes it, and showLetterPopup reads
     * it to place the popup.
     */
    public float selectedLetterY;

    /**
     * Picks between two offset sets on screens that are neither large nor reported as 5 inches;
     * nothing in this class sets it, so it stays false unless a caller sets it.
     */
    public boolean correctImvPo;

    // 侧边栏索引字母
    public static final String[] LETTERS = new String[]{
            "☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y",
            "Z", "#"
    };
    /**
     * -1 means no row is selected, so onDraw draws no circle and moves no popup.
     */
    public int selectedIndex = -1;
    /**
     * Shared by every row and reset after each one, so each row must set its own style before
     * drawing.
     */
    public final Paint paint = new Paint();
    public final Paint circlePaint = new Paint();

    /**
     * On screens that are not large, onDraw and showLetterPopup cast this to Activity, so the view
     * then needs an Activity context.
     */
    public final Context mContext;


    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 10 dp is taken off the height before it is split into rows, and dispatchTouchEvent uses
        // the same formula so touched rows match drawn rows. Integer division drops the remainder:
        // 1410 px gives 50 px rows with 10 px unused.
        int height = getHeight() - DisplayUtils.dp2px(10f);
        int width = getWidth();
        int singleHeight = height / LETTERS.length;

        for (int i = 0; i < LETTERS.length; i++) {
            // Row 0 is the icon and gets no text styling, so the bitmap is drawn with the default
            // paint left by the previous reset.
            if (i != 0) {
                paint.setColor(Color.parseColor("#757B83"));
                paint.setAlpha(70);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setAntiAlias(true);
                paint.setTextSize(30);
            }
            //选中的状态
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#ffffff"));
                paint.setFakeBoldText(true);
                circlePaint.setColor(Color.parseColor("#1356FF"));
                // The circle is centred horizontally using the reset circlePaint's default text
                // size, and vertically 10 px above the row's baseline. For example, row 3 with 50
                // px rows gives 50 * 3 + 50 - 10 = 190.
                float xPos = width / 2 - circlePaint.measureText(LETTERS[i]) / 2 + 2;
                float yPos = singleHeight * i + singleHeight - 10;
                // Kept so showLetterPopup, which runs outside the draw pass, can use the same row
                // position.
                selectedLetterY = yPos;
                // Radius 35 px. It is drawn before the letter, so the white letter ends up on top
                // of the circle.
                canvas.drawCircle(xPos + 2, yPos, 35, circlePaint);
                if (popupWindow != null){
                    // The popup is repositioned on every redraw while a row is selected, using the
                    // same screen branches as showLetterPopup, so it follows the finger.
                    boolean isLargeScreen = (mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >=
                            Configuration.SCREENLAYOUT_SIZE_LARGE;
                    if (isLargeScreen){
                        // Each branch places the popup 1.5 bar widths from the edge and shifts Y
                        // by a multiple of the row height. Width and height come from measuring
                        // anchorView with no limits.
                        popupWindow.update(3 * width / 2, (int) selectedLetterY - singleHeight * 13 - 10, measureWidth(anchorView), measureHeight(anchorView));
                    } else if (DisplayUtils.getScreenInches((Activity) mContext) == 5) {
                        popupWindow.update(3 * width / 2, (int) selectedLetterY - singleHeight * 7 - 20, measureWidth(anchorView), measureHeight(anchorView));
                    } else {
                        if (this.correctImvPo) {
                            if (Build.MANUFACTURER.toLowerCase().contains("samsung"))
                                popupWindow.update(3 * width / 2, (int) selectedLetterY - singleHeight * 12 + 40, measureWidth(anchorView), measureHeight(anchorView));
                            else
                                popupWindow.update(3 * width / 2, (int) selectedLetterY - singleHeight * 12 + 30, measureWidth(anchorView), measureHeight(anchorView));
                        } else {
                            // This branch instead takes x from the full screen width minus the
                            // popup and bar widths, and shifts Y downward.
                            if (Build.BRAND.toLowerCase().contains("xiaomi"))
                                popupWindow.update(getScreenWidth() - popupWindow.getWidth() - width - 20, singleHeight * 10 + (int) selectedLetterY + 25, measureWidth(anchorView), measureHeight(anchorView));
                            else
                                popupWindow.update(3 * width / 2, (int) selectedLetterY - singleHeight * 11 + 15, measureWidth(anchorView), measureHeight(anchorView));
                        }
                    }
                }
            }

            // Starting the text half its measured width left of centre centres it. The row's
            // bottom edge is used as the text baseline.
            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
            //设置x轴
            float yPos = singleHeight * i + singleHeight;
            if (i == 0) {

                // The icon is decoded from resources on every draw of row 0 and recycled right
                // after being drawn.
                Bitmap bitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_sliber_hot));
                canvas.drawBitmap(bitmap, getWidth() / 3f + 2f, (float) ((double) singleHeight / 2 - 5),  paint);
                bitmap.recycle();
            } else {

                canvas.drawText(LETTERS[i], xPos, yPos, paint);
            }
            // Both paints go back to defaults so the selected row's white bold style does not
            // carry into the next row.
            paint.reset();
            circlePaint.reset();
        }
    }


    //触摸事件处理
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        final float y = event.getY();
        // Compared with the new row so the listener fires only when the row changes, not on every
        // move event.
        final int oldSelect = selectedIndex;
        final OnLetterChangedListener listener = this.listener;
        // Row under the touch, using the same row height as onDraw. For example, 50 px rows and
        // y 700 give 14, which is "N". The cast truncates toward zero, so a touch slightly above
        // the top still gives 0; values of 28 or more are ignored below.
        final int c = (int) (y / ((getHeight() - DisplayUtils.dp2px(10f)) / LETTERS.length));

        switch (action) {
            // Only lifting the finger or a cancel clears the selection and hides the popup. Every
            // other action goes to the default branch.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                selectedIndex = -1;
                invalidate();
                if (popupWindow != null && popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
                break;
            default:
                // Moves within the same row and rows outside 0 to 27 are ignored and keep the old
                // selection. The listener is cast to BrandListSideBarListener before the call, so
                // any registered listener must be of that type.
                if (oldSelect != c && c >= 0 && c < LETTERS.length) {
                    if (listener != null) {
                        ((BrandListSideBarListener) listener).onLetterSelected(LETTERS[c]);
                    }
                    // Setting the index and invalidating is what makes onDraw draw the circle and
                    // reposition the popup.
                    selectedIndex = c;
                    invalidate();
                }
                break;
        }
        // The event is always consumed, so the bar keeps receiving the move, up and cancel events
        // of the gesture.
        return true;
    }

    //设置点击事件
    public void setOnTouchingLetterChangedListener(
            OnLetterChangedListener listener) {
        this.listener = listener;
    }


    //弹出框显示方法
    public final void showLetterPopup(Activity activity, String s, SideBar sideBar) {
        int width = getWidth();
        int height1 = getHeight();

        Window window = activity.getWindow();
        ApplicationHolder listener = new ApplicationHolder(this, 23);
        if (null != window) {
            // 读取导航栏高度并监听窗口 insets
            if(null != window.getContext()) {
                Resources resources = activity.getResources();
                // Looks up the platform's navigation bar height dimension by name, then reads its
                // value in pixels.
                @SuppressLint({"DiscouragedApi", "InternalInsetResource"}) int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int height = resources.getDimensionPixelSize(resourceId);
                float density = activity.getResources().getDisplayMetrics().density;
                int bottomDistance = (int) (height / density + 0.5f);
                String decimalString = String.valueOf(bottomDistance);
                window.getDecorView().requestApplyInsets();

                // 在添加监听器之前，确保获取到最外层的根容器
                window.getDecorView().setOnApplyWindowInsetsListener(new BottomInsetsListener(window, height, listener));
            }
        }



        // The popup and its child views are created once and reused; later calls only change the
        // content and position.
        if (anchorView == null && popupWindow == null) {
            LayoutInflater vlf = LayoutInflater.from(activity);
            anchorView = vlf.inflate(R.layout.pop_side, null, false);
            letterView = anchorView.findViewById(R.id.tv_letter);
            hotIconView = anchorView.findViewById(R.id.iv_letter_hot);
            // Created with anchorView's current width and height, which are zero because it has
            // not been laid out yet; the update calls in onDraw pass measured sizes instead.
            popupWindow = new PopupWindow(anchorView, anchorView.getWidth(), anchorView.getHeight(), true);
        }


        // The icon entry shows the hot icon with empty text; any other entry shows its letter at
        // 25 sp with the icon hidden.
        if (s.equals("☆")) {
            letterView.setText("");
            hotIconView.setVisibility(VISIBLE);
        } else {
            letterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            letterView.setText(s);
            hotIconView.setVisibility(GONE);
        }

        if (popupWindow != null) {
            // Same branches as onDraw, but the row height here is the full height divided by 28,
            // not the height minus 10 dp. For example, with 1430 px and 10 dp at 20 px, this gives
            // 51 against onDraw's 50. Gravity.END makes x an offset from the end edge.
            boolean isLargeScreen = (mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
            if (isLargeScreen){
                popupWindow.showAtLocation(sideBar, Gravity.END, 3 * width / 2, (int) selectedLetterY - height1 / 28 * 13 - 10);
            } else if (DisplayUtils.getScreenInches((Activity) mContext) == 5) {
                popupWindow.showAtLocation(sideBar, Gravity.END, 3 * width / 2, (int) selectedLetterY - height1 / 28 * 7 - 20);
            } else {
                if (this.correctImvPo) {
                    if (Build.MANUFACTURER.toLowerCase().contains("samsung"))
                        popupWindow.showAtLocation(sideBar, Gravity.END, 3 * width / 2, (int) selectedLetterY - height1 / 28 * 12 + 40);
                    else
                        popupWindow.showAtLocation(sideBar, Gravity.END, 3 * width / 2, (int) selectedLetterY - height1 / 28 * 12 + 30);
                } else {
                    if (Build.BRAND.toLowerCase().equals("xiaomi"))
                        popupWindow.showAtLocation(sideBar, Gravity.END, getScreenWidth() - popupWindow.getWidth() - width - 20, height1 / 28 * 10 + (int) selectedLetterY + 25);
                    else
                        popupWindow.showAtLocation(sideBar, Gravity.END, 3 * width / 2, (int) selectedLetterY - height1 / 28 * 11 + 15);
                }
            }
        }

    }

    /**
     * Measures the view with no size limits and returns the height it wants. It calls measure, so
     * the view's stored measured size is replaced.
     */
    public static int measureHeight(View view) {
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        return view.getMeasuredHeight();
    }

    /**
     * Same unconstrained measure as measureHeight, returning the wanted width.
     */
    public static int measureWidth(View view) {
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        return view.getMeasuredWidth();
    }


    /**
     * Full display width in pixels from the application's WindowManager, used by the end-aligned x
     * in one branch.
     */
    private int getScreenWidth() {
        WindowManager windowManager = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}

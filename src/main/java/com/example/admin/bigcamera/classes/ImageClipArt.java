/*
 * A RelativeLayout overlay holding an image that the user can drag, rotate and resize inside a
 * RelativeLayout parent. The constructor inflates the image, a rotate handle, a scale handle, a
 * ring and an option button. It sizes the overlay from PasteActivity's static width and height and
 * wires three touch listeners. Dragging changes the left and top margins, the rotate handle turns
 * the whole group about its centre, and the scale handle changes width and height along the
 * current rotation. The listeners share basex, basey and layoutParams, and freeze blocks dragging
 * and scaling but not rotation.
 */
package com.example.admin.bigcamera.classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.admin.bigcamera.ColorModule.ColorCircleDrawable;
import com.example.admin.bigcamera.R;
import com.example.admin.bigcamera.activities.PasteActivity;

@SuppressLint("NewApi")
public class ImageClipArt extends RelativeLayout {
    public static final int ID_Flip = 3;
    public static final int ID_Delete = 1;
    public static final int ID_Back = 2;
    public static final int FLIP_VERTICAL = 3;
    public static final int FLIP_HORIZONTAL = 2;
    public static final int ID_X_Y_Rotation = 4;
    public static final int ID_MagicalEffect = 5;
    public static final int ID_MyEffect = 6;
    /**
     * Meaning depends on the gesture: pointer offset from the margins while dragging, pointer
     * vector from the pivot while rotating, raw start point while scaling.
     */
    int basex;
    int basey;
    /**
     * Centre of the group in parent coordinates, set when a rotate gesture starts.
     */
    int pivx;
    int pivy;
    /**
     * When true, image drags and scale moves are ignored; the rotate handle still works.
     */
    boolean freeze = false;
    int i11 = 1;
    /**
     * Rotation at the start of a rotate gesture; the swept angle is added to it.
     */
    float startDegree;
    RelativeLayout.LayoutParams layoutParams;
    /**
     * Size and margins captured at scale ACTION_DOWN; each move is computed from these, so steps
     * do not accumulate error.
     */
    int margl, margt, basew, baseh;
    int iv, pos;
    Context cntx;
    RelativeLayout layBg;
    public ImageView image;
    ImageButton btnrot, btnscl, imgcaOpt;
    ImageView imgring;
    public RelativeLayout layGroup;
    public LayoutInflater mInflater;

    @SuppressLint({"ClickableViewAccessibility", "WrongConstant"})
    public ImageClipArt(final Context context) {
        super(context);
        cntx = context;
        layGroup = this;
        basex = 0;
        basey = 0;
        pivx = 0;
        pivy = 0;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.layout_imgclipart, this, true);
        this.btnrot = findViewById(R.id.imgcarot);
        btnrot.setBackgroundDrawable(new ColorCircleDrawable(Color.parseColor("#000000")));
        this.btnscl = findViewById(R.id.imgcascl);
        btnscl.setBackgroundDrawable(new ColorCircleDrawable(Color.parseColor("#000000")));
        this.imgring = findViewById(R.id.imgcaring);
        // With PasteActivity.width 1080 and height 1920, the overlay starts 540 by 640.
        layoutParams = new RelativeLayout.LayoutParams(PasteActivity.width / 2, PasteActivity.height / 3);
        layGroup.setLayoutParams(layoutParams);
        image = findViewById(R.id.clipartl);
        imgcaOpt = findViewById(R.id.imgcadel);
        // Stays hidden: visiball hides it as well.
        imgcaOpt.setVisibility(View.GONE);
        imgcaOpt.setBackgroundDrawable(new ColorCircleDrawable(Color.parseColor("#000000")));
        image.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View arg0, MotionEvent event) {
                // Any touch on the image shows the handles, even while frozen.
                visiball();
                boolean chk = true;
                if (!freeze)
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            layGroup.invalidate();
                            layGroup.bringToFront();
                            layGroup.performClick();
                            // Stores the pointer's distance from the top-left margin, so the
                            // overlay does not jump under the finger.
                            basex = (int) (event.getRawX() - layoutParams.leftMargin);
                            basey = (int) (event.getRawY() - layoutParams.topMargin);
                            break;

                        case MotionEvent.ACTION_MOVE:
                            int x = (int) event.getRawX();
                            int y = (int) event.getRawY();
                            // The parent must be a RelativeLayout or this cast throws
                            // ClassCastException.
                            layBg = (RelativeLayout) getParent();
                            // keep at least a third of the clip art inside the parent
                            if ((x - basex) > -(layGroup.getWidth() * 2 / 3) && (x - basex) < (layBg.getWidth() - (layGroup.getWidth() / 3))) {
                                // For a 300 px wide overlay in a 1000 px parent, x - basex is
                                // accepted from -199 to 899; a move outside that range leaves the
                                // margin unchanged rather than clamping it.
                                layoutParams.leftMargin = x - basex;
                            }
                            if ((y - basey) > -(layGroup.getHeight() * 2 / 3) && (y - basey) < (layBg.getHeight() - (layGroup.getHeight() / 3))) {
                                layoutParams.topMargin = y - basey;
                            }
                            // Large negative right and bottom margins let the left and top margins
                            // push the view past the parent's far edges without the layout
                            // shrinking it.
                            layoutParams.rightMargin = -9999999;
                            layoutParams.bottomMargin = -9999999;
                            layGroup.setLayoutParams(layoutParams);
                            break;
                    }
                else
                    chk = false;
                // Returning false while frozen leaves the touch unconsumed.
                return chk;
            }
        });
        btnrot.setOnTouchListener(new OnTouchListener() {
            @SuppressLint({"NewApi", "ClickableViewAccessibility"})
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
                layBg = (RelativeLayout) getParent();
                int[] location = new int[2];
                layBg.getLocationOnScreen(location);
                // Converts raw screen coordinates into the parent's coordinates so they match the
                // margins used for the pivot.
                int x = (int) event.getRawX() - location[0];
                int y = (int) event.getRawY() - location[1];
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        layGroup.invalidate();
                        startDegree = layGroup.getRotation();
                        pivx = layoutParams.leftMargin + (ImageClipArt.this.getWidth() / 2);
                        pivy = layoutParams.topMargin + (ImageClipArt.this.getHeight() / 2);
                        basex = x - pivx;
                        // Y is flipped (pivy - y) so atan2 measures angles with up as positive,
                        // while screen y grows downward.
                        basey = pivy - y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        double a = Math.toDegrees(Math.atan2(basey, basex));
                        double b = Math.toDegrees(Math.atan2(pivy - y, x - pivx));
                        // Pointer starting right of centre (a = 0) and moving straight below it (b
                        // = -90) gives r = 90, a clockwise quarter turn; a result of -90 wraps to
                        // 270.
                        int r = (int) (a - b);
                        if (r < 0) r = r + 360;
                        // The modulo keeps the stored rotation below 360 after many turns.
                        layGroup.setRotation((startDegree + r) % 360);
                        break;
                }
                // Always consumes the event, frozen or not.
                return true;
            }

        });
        btnscl.setOnTouchListener(new OnTouchListener() {
            @SuppressLint({"NewApi", "ClickableViewAccessibility"})
            public boolean onTouch(View v, MotionEvent event) {
                boolean chk = true;
                if (!freeze) {
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            layGroup.invalidate();
                            basex = x;
                            basey = y;
                            basew = layGroup.getWidth();
                            baseh = layGroup.getHeight();
                            margl = layoutParams.leftMargin;
                            margt = layoutParams.topMargin;
                            break;

                        case MotionEvent.ACTION_MOVE:
                            // Direction of the drag from its start point, mapped into 0 to 360
                            // degrees.
                            float angle2 = (float) Math.toDegrees(Math.atan2(y - basey, x - basex));
                            if (angle2 < 0)
                                angle2 += 360;

                            int wrdiff = x - basex;
                            int hrdiff = y - basey;
                            // Subtracting the current rotation expresses the drag in the overlay's
                            // own axes: acc runs along its width and acc2 along its height.
                            double rot = Math.toRadians(angle2 - layGroup.getRotation());
                            int acc = (int) (Math.sqrt(wrdiff * wrdiff + hrdiff * hrdiff) * Math.cos(rot));
                            int acc2 = (int) (Math.sqrt(wrdiff * wrdiff + hrdiff * hrdiff) * Math.sin(rot));
                            // Doubled because the margin also moves back by acc, so growth stays
                            // centred. At rotation 0, a 50 px drag right on a 400 px overlay gives
                            // w = 500 and leftMargin = margl - 50.
                            int w = basew + acc * 2;
                            int h = baseh + acc2 * 2;
                            // 150 px is the minimum per side; a smaller result leaves that
                            // dimension and its margin as they were.
                            if (w > 150) {
                                layoutParams.width = w;
                                layoutParams.leftMargin = margl - acc;
                            }
                            if (h > 150) {
                                layoutParams.height = h;
                                layoutParams.topMargin = margt - acc2;
                            }

                            layGroup.setLayoutParams(layoutParams);
                            // Fires the long-click listener on every move step of a scale gesture.
                            layGroup.performLongClick();
                            break;

                    }
                } else
                    chk = freeze;

                return chk;
            }

        });
    }

    /**
     * Re-adding at index 0 makes the parent draw this child first, behind its siblings; a view
     * with no parent is left alone.
     */
    public static void sendViewToBack(final View child) {
        final ViewGroup parent = (ViewGroup) child.getParent();
        if (null != parent) {
            parent.removeView(child);
            parent.addView(child, 0);
        }
    }

    protected void ShowOptRotLayout(int pos2) {
    }

    protected void ShowOptLayout(int pos2) {
    }

    /**
     * Hides every handle, the ring and the option button, leaving only the image visible.
     */
    public void disableAll() {
        this.btnrot.setVisibility(View.GONE);
        this.btnscl.setVisibility(View.GONE);
        this.imgring.setVisibility(View.GONE);
        this.imgcaOpt.setVisibility(View.GONE);
    }

    /**
     * Shows the rotate and scale handles and the ring, but keeps the option button hidden.
     */
    public void visiball() {
        this.imgcaOpt.setVisibility(View.GONE);
        this.btnrot.setVisibility(View.VISIBLE);
        this.btnscl.setVisibility(View.VISIBLE);
        this.imgring.setVisibility(View.VISIBLE);
    }

}

/*
 * Lets the user pan and pinch-zoom an image under a fixed crop frame, then cuts out the framed
 * area. The layout stacks an ImageView under a ClipOverlayView. setImageSrc waits for the first
 * layout so that loadImage can read real view and clip sizes; loadImage then decodes a subsampled,
 * orientation-corrected bitmap and sets imageMatrix so the image covers the clip rect and sits
 * centered. onTouchEvent rebuilds imageMatrix from a copy saved when each gesture starts,
 * constrainImageBounds keeps the image edges outside the crop band, and getScale reads back the
 * zoom. cropBitmap cuts the clip rect from the ImageView's drawing cache and scales it to
 * cropSize.
 */
package com.github.valnolin.mediax.imgcrop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.util.ImageUtil;
import util.UriUtil;

import com.velledor.terminal.R;

import java.io.IOException;

import clip.ClipOverlayView;

public class CropViewLayout extends RelativeLayout {
    // ImageView
    public ImageView imageView;
    public ClipOverlayView clipView;

    // 矩阵
    public Matrix imageMatrix = new Matrix();
    /**
     * savedMatrix holds imageMatrix as it was when the current gesture began, so each move is
     * applied to that base rather than added up.
     */
    public Matrix savedMatrix = new Matrix();

    // 缩放方式
    public int touchMode = 0;
    public PointF startPoint = new PointF();
    public PointF midPoint = new PointF();
    /**
     * Finger spacing when the pinch began; pinch scale factors are ratios against it.
     */
    public float oldDistance = 1f;

    // 边界坐标
    public float verticalPadding;
    public float horizontalPadding;

    /**
     * Smallest allowed scale, set by loadImage so the image just covers the clip rect in one
     * dimension.
     */
    public float baseScale;
    // 最大缩放值
    public float maxScale = 4f;

    public final float[] matrixValues = new float[9];

    // 界面宽度
    public int screenWidth;
    // 界面高度
    public int screenHeight;

    // 剪切宽高
    public int cropSize;


    public CropViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 初始化属性
     */
    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CropViewLayout);
        // Defaults are 50 dp of horizontal padding and a 1 dp border, converted to pixels with the
        // display density; clipType falls back to 2.
        horizontalPadding = typedArray.getDimensionPixelSize(R.styleable.CropViewLayout_horizontalPadding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        // 剪切边框线宽度
        int clipLineBorderWidth = typedArray.getDimensionPixelSize(R.styleable.CropViewLayout_clipBorderWidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        // 剪切框形状
        int clipType = typedArray.getInt(R.styleable.CropViewLayout_clipType, 2);
        typedArray.recycle();
        clipView = new ClipOverlayView(context);
        clipView.setClipType(clipType);
        clipView.setClipBorderWidth(clipLineBorderWidth);
        clipView.setmHorizontalPadding(horizontalPadding);
        imageView = new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(imageView, layoutParams);
        // Added after the image so the overlay draws on top of it; both fill the layout.
        this.addView(clipView, layoutParams);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // Side of the square output, taken from the screen width: a 1080-pixel screen with
        // 50-pixel padding gives 980.
        cropSize = (int) (screenWidth - horizontalPadding * 2);
    }

    /**
     * 开始加载图片
     */
    public void loadImage(Uri uri) {
        // A null URI is ignored, and any previous image stays.
        if (uri == null) {
            return;
        }
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first pass reads only the dimensions into opts, so the sample size is chosen
            // before any pixels are decoded.
            opts.inJustDecodeBounds = true;
            // content URIs go through a file descriptor from the content resolver, reused for both
            // passes; any other URI is read as a file path.
            if (uri.getScheme() != null && "content".equalsIgnoreCase(uri.getScheme())) {
                parcelFileDescriptor = getContext().getContentResolver().openFileDescriptor(uri, "r");
                if (parcelFileDescriptor == null) {
                    return;
                }
                BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, opts);
            } else {
                BitmapFactory.decodeFile(uri.getPath(), opts);
            }
            // Subsample toward about 600 by 600, then switch to a real decode.
            opts.inSampleSize = calculateInSampleSize(opts, 600, 600);
            opts.inJustDecodeBounds = false;
            Bitmap bitmap;
            if (parcelFileDescriptor != null) {
                bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, opts);
            } else {
                bitmap = BitmapFactory.decodeFile(uri.getPath(), opts);
            }
            // Input that cannot be decoded leaves the view unchanged.
            if (bitmap == null) {
                return;
            }

            //#############矩阵旋转#################
            int requiredRotation = getImageRotation(uri);
            if (requiredRotation > 0) {
                Matrix matrix = new Matrix();
                matrix.setRotate(requiredRotation);
                // 以bitmap原有的大小和宽高创建新的图片对象，画布对象绘画
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

            //##########图片居中截取#################
            float scale;
            // For landscape or square bitmaps the fit scale matches the view width and baseScale
            // makes the height cover the clip rect; portrait bitmaps swap the roles. Example:
            // 750x500 in a 1080-wide view with a 980x980 clip gives scale 1.44 and baseScale 1.96.
            if (bitmap.getWidth() >= bitmap.getHeight()) {
                // 原点缩放比例
                scale = (float) imageView.getWidth() / (float) bitmap.getWidth();
                // 设置原始缩放比例 将图片放大到占满剪切框的高度
                baseScale = (float) clipView.getClipRect().height() / (float) bitmap.getHeight();
            } else {
                // 原点缩放比例
                scale = (float) imageView.getHeight() / (float) bitmap.getHeight();
                // 设置原始缩放比例 将图片放大到占满剪切框的宽度
                baseScale = (float) clipView.getClipRect().width() / (float) bitmap.getWidth();
            }

            // The starting scale never falls below baseScale, so the clip rect starts fully
            // covered in that dimension; in the example, 1.44 is raised to 1.96.
            if (scale < baseScale) {
                scale = baseScale;
            }
            imageMatrix.postScale(scale, scale);
            // Translate so the scaled bitmap's center lands on the view's center: 750 x 1.96 =
            // 1470 wide in a 1080 view gives an x shift of 540 - 735 = -195.
            int dx = imageView.getWidth() / 2;
            int dy = imageView.getHeight() / 2;
            int imageX = (int) ((bitmap.getWidth() * scale) / 2);
            int imageY = (int) ((bitmap.getHeight() * scale) / 2);

            imageMatrix.postTranslate(dx - imageX, dy - imageY);
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            imageView.setImageMatrix(imageMatrix);
            imageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Doubles the sample size while both divided dimensions stay at or above the request, stopping
     * at the first power of two where either one drops below. Example: 4000x3000 against 600x600
     * goes 1, 2, 4, 8 and returns 8, giving 500x375. An image over the request in only one
     * dimension, such as 700x500, never enters the loop and gets 2; images within the request keep
     * 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if ((height > reqHeight) || (width > reqWidth)) {
            while ((height / inSampleSize) >= reqHeight && (width / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
            if (inSampleSize == 1) {
                inSampleSize = 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 裁剪区域图片(正方形)
     */
    public Bitmap cropBitmap() {
        // The drawing cache holds the ImageView as displayed with imageMatrix applied, so clip
        // rect coordinates index straight into it.
        imageView.setDrawingCacheEnabled(true);
        imageView.buildDrawingCache();
        Rect clipRect = clipView.getClipRect();
        Bitmap bt = null;
        Bitmap tempBt = null;
        try {
            // If the clip rect reaches outside the cache bitmap, createBitmap throws; the
            // exception is printed and null is returned.
            tempBt = Bitmap.createBitmap(imageView.getDrawingCache(), clipRect.left, clipRect.top, clipRect.width(), clipRect.height());
            bt = ImageUtil.scaleBitmap(tempBt, cropSize, cropSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The intermediate copy is freed whether or not scaling succeeded.
        if (tempBt != null) {
            tempBt.recycle();
        }
        imageView.destroyDrawingCache();
        return bt;
    }


    /**
     * 读取图片需要旋转的角度
     */
    public int getImageRotation(Uri sourceImageUri) {
        // The EXIF branch returns 0, 90, 180 or 270; the first branch returns the number in the
        // orientation string from UriUtil, or 0 when that string is empty.
        int rotation = 0;
        if (Build.VERSION.SDK_INT > 100) {
            String orientation = UriUtil.getOrientation(getContext(), sourceImageUri);
            if (!TextUtils.isEmpty(orientation)) rotation = Integer.parseInt(orientation);
        } else {
            String filePath = UriUtil.getFilePath(getContext(), sourceImageUri);
            if (TextUtils.isEmpty(filePath)) return 0;
            ExifInterface exif = null;
            try {
                exif = new ExifInterface(filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (exif != null) {
                // -1 marks a missing tag; normal, flipped and transposed orientations fall to
                // default and leave 0.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                if (orientation != -1) {
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            rotation = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            rotation = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            rotation = 270;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return rotation;
    }

    /**
     * 触屏监听
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking strips the pointer index from the action, so events for a second finger match
        // the POINTER cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // 主点按下
            case MotionEvent.ACTION_DOWN:
                // Snapshot the matrix and touch point so that each move is applied as the total
                // offset from here.
                savedMatrix.set(imageMatrix);
                startPoint.set(event.getX(), event.getY());
                touchMode = 1;
                break;
            // 副点按下
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = calculateSpacing(event);
                // Pinch mode starts only when the fingers are more than 10 pixels apart, which
                // also keeps oldDistance well away from zero for the ratio below.
                if (oldDistance > 10f) {
                    savedMatrix.set(imageMatrix);
                    calculateMidPoint(midPoint, event);
                    touchMode = 2;
                }
                break;
            // 移动时，对图片进行移动
            case MotionEvent.ACTION_MOVE:
                // 移动图片
                if (touchMode == 1) {
                    // Restoring savedMatrix before translating makes the offset absolute: a finger
                    // 30 pixels right of its start always gives a 30-pixel shift, not a sum over
                    // events.
                    imageMatrix.set(savedMatrix);
                    float dx = event.getX() - startPoint.x;
                    float dy = event.getY() - startPoint.y;
                    verticalPadding = clipView.getClipRect().top;
                    imageMatrix.postTranslate(dx, dy);
                    constrainImageBounds();

                } else if (touchMode == 2) {
                    // 缩放图片
                    float newDistance = calculateSpacing(event);
                    if (newDistance > 10f) {
                        // Ratio of current to starting spacing: fingers moving from 200 to 300
                        // pixels apart give 1.5, applied to the saved matrix around the midpoint.
                        float scale = newDistance / oldDistance;

                        if (scale < 1f) {
                            // Zooming out applies only while above baseScale, and the 1% step-ups
                            // after it bring the scale back to at least baseScale, so the image
                            // keeps covering the clip rect.
                            if (getScale() > baseScale) {
                                imageMatrix.set(savedMatrix);
                                verticalPadding = clipView.getClipRect().top;
                                imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                                while (getScale() < baseScale) {
                                    imageMatrix.postScale(1.01f, 1.01f, midPoint.x, midPoint.y);
                                }
                            }
                            constrainImageBounds();

                        } else {
                            // Zooming in is allowed while the current scale is at most maxScale;
                            // the check uses the scale before this step's factor is applied.
                            if (getScale() <= maxScale) {
                                imageMatrix.set(savedMatrix);
                                verticalPadding = clipView.getClipRect().top;
                                imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                            }
                        }
                    }
                }
                imageView.setImageMatrix(imageMatrix);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture, including MOVE and UP, coming to
        // this layout.
        return true;
    }

    /**
     * 获取bitmap缩放比例级别
     */
    public final float getScale() {
        // Index 0 is the x scale; imageMatrix only ever gets scales and translations here, so this
        // is the zoom level.
        imageMatrix.getValues(matrixValues);
        return matrixValues[0];
    }

    /**
     * 控制缩放
     */
    public final void constrainImageBounds() {
        RectF rectF = getImageRect(imageMatrix);
        float dstHPadding = 0f;
        float dstVPadding = 0f;

        int viewWidth = imageView.getWidth();
        int viewHeight = imageView.getHeight();

        // The correction applies only when the image spans the whole band between the paddings
        // (0.01 absorbs float rounding); it then pulls an edge that opened a gap back to the
        // padding line. Example: view 1080, padding 50, image left edge at 80 gives a shift of
        // -30.
        if (rectF.width() + 0.01 >= viewWidth - 2 * horizontalPadding) {
            if (rectF.left > horizontalPadding) {
                dstHPadding = -rectF.left + horizontalPadding;
            }
            if (rectF.right < viewWidth - horizontalPadding) {
                dstHPadding = viewWidth - horizontalPadding - rectF.right;
            }
        }
        // Same rule vertically, measured against the clip rect's top offset held in
        // verticalPadding.
        if (rectF.height() + 0.01 >= viewHeight - 2 * verticalPadding) {
            if (rectF.top > verticalPadding) {
                dstVPadding = -rectF.top + verticalPadding;
            }
            if (rectF.bottom < viewHeight - verticalPadding) {
                dstVPadding = viewHeight - verticalPadding - rectF.bottom;
            }
        }
        imageMatrix.postTranslate(dstHPadding, dstVPadding);
    }

    /**
     * 返回bitmap的上下左右边界的坐标
     */
    public final RectF getImageRect(Matrix matrix) {
        // With no drawable, the rect stays empty at the origin.
        RectF rectF = new RectF();
        Drawable d = imageView.getDrawable();
        if (null != d) {
            // Mapping the intrinsic bounds through the matrix gives the image's on-screen edges.
            rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }
        return rectF;
    }

    /**
     * 两指距离
     */
    public final float calculateSpacing(MotionEvent event) {
        // Reads pointers 0 and 1, so the event must carry at least two pointers.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 取缩放时手指中点
     */
    public final void calculateMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * 设置裁剪形状
     */
    public void setClipType(int clipType) {
        if (clipView != null) {
            clipView.setClipType(clipType);
        }
    }

    /**
     * Loading waits for the first global layout, when imageView and the clip rect have the real
     * sizes loadImage relies on; the listener removes itself so the load runs once.
     */
    public void setImageSrc(final Uri uri) {
        ViewTreeObserver vto = imageView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                loadImage(uri);
                imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

}

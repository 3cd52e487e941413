/*
 * ImageView that lays out its drawable through an image matrix, recomputed on every frame change,
 * so the picture fills the view and stays pinned to the bottom edge.
 */
package bn.gov.mincom.iflybrunei.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class CenterBottomImageView extends AppCompatImageView {

    public CenterBottomImageView(Context context) {
        super(context);
        initScaleType();
    }

    public CenterBottomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScaleType();
    }

    public CenterBottomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScaleType();
      }

    private void initScaleType() {
        // The image matrix set in setFrame only takes effect under the MATRIX scale type.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    // Scales the image up to cover the frame and anchors it at the bottom centre.
    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        float frameWidth = r - l;
        float frameHeight = b - t;

        // A drawable must be set before the view is laid out.
        float initialWidth = getDrawable().getIntrinsicWidth();
        float initialHeight = getDrawable().getIntrinsicHeight();

        float scale = 1;
        boolean fitHorizontally = frameWidth > initialWidth;
        boolean fitVertically = frameHeight > initialHeight;
        // Example: a 1000x500 frame with an 800x800 image gives scale max(1.25, 0.625) = 1.25 and
        // a 1000x1000 image, so translateLeft is 0, translateTop is -500 and the top half is
        // cropped. An image larger than the frame both ways keeps scale 1 and is only centred and
        // bottom-aligned.
        if (fitHorizontally || fitVertically) {
            scale = Math.max(frameWidth / initialWidth, frameHeight /
                    initialHeight);
        }

        float newImageWidth = initialWidth * scale;
        float newImageHeight = initialHeight * scale;

        float translateLeft = (frameWidth - newImageWidth) / 2;
        float translateTop = frameHeight - newImageHeight;

        Matrix matrix = getImageMatrix();
        // setScale replaces the matrix contents, so repeated layouts do not stack earlier scales
        // or offsets.
        matrix.setScale(scale, scale, 0, 0);
        matrix.postTranslate(translateLeft, translateTop);

        setImageMatrix(matrix);
        return super.setFrame(l, t, r, b);
    }

}

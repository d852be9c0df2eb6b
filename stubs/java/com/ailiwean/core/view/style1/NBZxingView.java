// Stand-in for NBZxing's scanner view (com.ailiwean.core.view.style1, not served here). No camera: it shows the floor
// view, and a frame handed to decodeFrame is decoded with com.google.zxing:core, its text going to resultBack.
package com.ailiwean.core.view.style1;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.ailiwean.core.Result;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.Map;

public abstract class NBZxingView extends FrameLayout {
    public NBZxingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void resultBack(Result content);

    public abstract int provideFloorView();

    public void synchLifeStart(Fragment fragment) {
        int floor = provideFloorView();
        if (floor != 0) LayoutInflater.from(getContext()).inflate(floor, this, true);
    }

    public void decodeFrame(Bitmap frame) {
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        // the general search misses a few codes; a frame that holds the code alone is then read as such
        for (Map<DecodeHintType, Object> hints : Arrays.asList(null, Map.<DecodeHintType, Object>of(DecodeHintType.PURE_BARCODE, true))) {
            try {
                resultBack(new Result(new MultiFormatReader().decode(image, hints).getText()));
                return;
            } catch (NotFoundException e) {
                // no code found this way
            }
        }
    }
}

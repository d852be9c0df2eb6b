// Stand-in for NBZxing's ScanLightView (com.ailiwean.core.view.style1, not served here): a plain view in the scanner's floor.
package com.ailiwean.core.view.style1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScanLightView extends View {
    public ScanLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

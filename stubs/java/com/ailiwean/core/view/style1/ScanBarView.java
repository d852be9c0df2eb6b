// Stand-in for NBZxing's ScanBarView (com.ailiwean.core.view.style1, not served here): a plain view in the scanner's floor.
package com.ailiwean.core.view.style1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScanBarView extends View {
    public ScanBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for MPAndroidChart: the legend of a chart (only switched on or off; not drawn here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

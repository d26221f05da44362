/*
 * Wires two CheckBoxes as an either-or pair. Each method installs click listeners so that clicking
 * one box sets the other to the opposite of the clicked box's new state. All three methods install
 * the same pair of listeners, and a null box makes the method return before any listener is set.
 */
package com.synero.zhongsheng.util;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class FoldOrSheepCodeQrSelectUtil {

    //Fold选择切换到Fold、
    public static void setFold2Fold(CheckBox cb, CheckBox cb2, TextView tv1, TextView tv2, boolean isFold) {
        if (cb == null || cb2 == null) {
            return;
        }
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before onClick runs, so isChecked is already the state
                // after the click. Tapping a checked cb to clear it checks cb2, so after any click
                // exactly one of the two boxes is checked.
                if (cb.isChecked()) {
                    cb2.setChecked(false);
                } else {
                    cb2.setChecked(true);
                }
            }
        });

        cb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb2.isChecked()) {
                    cb.setChecked(false);
                } else {
                    cb.setChecked(true);
                }
            }
        });
    }

    //Fold选择切换到Sheep、
    public static void setSheep2Fold(CheckBox cb, CheckBox cb2, boolean isFold) {
        if (cb == null || cb2 == null) {
            return;
        }

        // setOnClickListener replaces any click listener already set on cb, and the same holds for
        // cb2 below.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb.isChecked()) {
                    cb2.setChecked(false);
                } else {
                    cb2.setChecked(true);
                }
            }
        });

        cb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb2.isChecked()) {
                    cb.setChecked(false);
                } else {
                    cb.setChecked(true);
                }
            }
        });
    }

    //SheepCode选择切换到SheepCode
    public static void setSheep2Sheep(CheckBox cb, CheckBox cb2, TextView txt01, TextView txt02) {
        if (cb == null || cb2 == null) {
            return;
        }
        // Same opposite-state wiring as the two methods above, with the same replacement of
        // existing listeners.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb.isChecked()) {
                    cb2.setChecked(false);
                } else {
                    cb2.setChecked(true);
                }
            }
        });

        cb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb2.isChecked()) {
                    cb.setChecked(false);
                } else {
                    cb.setChecked(true);
                }
            }
        });
    }
}

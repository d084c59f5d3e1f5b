package com.jalvolin;

import android.app.Activity;

/**
 * A tab target that Home names; nothing more of it is known.
 */
public class TrainingListHeadingActivity extends Activity {
}

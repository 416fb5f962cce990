/*
 * Empty activity; the splash tests expect it to be started next.
 */
package demo;

import android.app.Activity;

public class LoadSoActivity extends Activity {
}

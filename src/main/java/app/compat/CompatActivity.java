package app.compat;

import android.app.Activity;

/**
 * Base activity of the main menu.
 */
public class CompatActivity extends Activity
{
}

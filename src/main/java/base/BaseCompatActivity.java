package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The media pages' base screen: a plain AppCompat activity (the pages draw their own bars).
 */
public class BaseCompatActivity extends AppCompatActivity {
}

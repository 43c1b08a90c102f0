/*
 * Plain activity declaring a login(View) method, the signature a layout onClick attribute can bind
 * to.
 */
package com.belnolia.teacher;

import android.app.Activity;
import android.view.View;

public class LoginActivity extends Activity {

    public void login(View view) {
    }
}

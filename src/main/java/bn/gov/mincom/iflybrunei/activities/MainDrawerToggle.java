/*
 * Drawer toggle for MainActivity that keeps ActionBarDrawerToggle's behaviour apart from the way
 * its icon follows a drawer drag.
 */
package bn.gov.mincom.iflybrunei.activities;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

class MainDrawerToggle extends ActionBarDrawerToggle {
    final MainActivity mainActivity;

    MainDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout,
                     int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Passing 0 instead of slideOffset means dragging the drawer no longer moves the icon's
        // animation; the drawer itself still slides.
        super.onDrawerSlide(drawerView, 0); // disable default animation
    }
}

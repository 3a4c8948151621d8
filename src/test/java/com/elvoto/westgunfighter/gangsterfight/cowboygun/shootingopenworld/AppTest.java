/*
 * Robolectric tests that the installed package reports the build's application id, version code
 * and version name, and that every generated resource id maps back to the resource type and entry
 * its field names, including one styled attribute read through a built attribute set.
 */
package com.elvoto.westgunfighter.gangsterfight.cowboygun.shootingopenworld;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void startsTheAppBuildConfigNames() throws Exception {
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void everyIdResolvesToTheResourceItNames() throws Exception {
    Resources res = app.getResources();
    for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Style entries may contain dots, so a style named Theme.App has the field Theme_App; the
        // dots are swapped for underscores before the names are compared.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
    // Only the adUnitId attribute is set, to "unit", so the array read at the AdsAttrs_adUnitId
    // index must return that same string.
    TypedArray ads = app.obtainStyledAttributes(
        Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
    assertEquals("unit", ads.getString(R.styleable.AdsAttrs_adUnitId));
  }
}

/*
 * Checks by reflection that every int constant in R's nested classes resolves through the app's
 * Resources to the name package:type/field, so a stale R.java fails here and not when the app
 * runs.
 */
package com.sky.icloudshop;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	/** The committed R.java is what the code compiles against: every id must name the same resource in res/. */
	@Test
	public void everyIdInRNamesItsResource() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// Styleable ints are indexes into attribute arrays, not resource ids, so they are
				// skipped; int[] fields fail the int.class test anyway.
				if (field.getType() == int.class && type != R.styleable.class) {
					String name = "com.sky.icloudshop:" + type.getSimpleName() + "/" + field.getName();
					assertEquals(name, res.getResourceName(field.getInt(null)));
				}
			}
		}
	}
}

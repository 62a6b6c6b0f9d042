/*
 * Runs Robolectric checks on the app's generated resources. Each R constant must map back to its
 * own name, and the application label, icon and package name must match their resources. Every
 * layout must inflate and contain every id, and every drawable must load. The file-paths XML must
 * yield a path attribute. All tests share one application context.
 */
package com.lantavel.bubblejunglepro;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.VideoView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesItsOwnResource() throws Exception {
		// Resource names have the form package:type/entry, so R.string.app_name must resolve to
		// "<package>:string/app_name".
		for (Class<?> type : R.class.getClasses())
			for (Field f : type.getFields())
				assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + f.getName(), app.getResources().getResourceName(f.getInt(null)));
	}

	@Test
	public void launcherShowsAppNameAndIcon() {
		assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
		assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
		assertEquals(app.getPackageName(), app.getString(R.string.package_name));
	}

	@Test
	public void adScreensInflateWithTheirViewsAndArt() throws Exception {
		// Inflating every layout into one parent lets a single findViewById search all of them; an
		// id found in no layout fails with its field name as the message.
		FrameLayout screens = new FrameLayout(app);
		for (Field f : R.layout.class.getFields())
			screens.addView(LayoutInflater.from(app).inflate(f.getInt(null), null));
		for (Field f : R.id.class.getFields())
			assertNotNull(f.getName(), screens.findViewById(f.getInt(null)));
		assertTrue(screens.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
		for (Field f : R.drawable.class.getFields())
			assertNotNull(f.getName(), app.getDrawable(f.getInt(null)));
	}

	@Test
	public void filePathsParse() throws Exception {
		XmlResourceParser paths = app.getResources().getXml(R.xml.file_paths);
		// Moves from the document start into the root element and then two tags further; whichever
		// tag is reached there must carry a path attribute.
		paths.next();
		paths.nextTag();
		paths.nextTag();
		assertNotNull(paths.getAttributeValue(null, "path"));
	}
}

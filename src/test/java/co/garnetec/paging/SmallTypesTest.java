/*
 * Tests small types: StyleSheet indexing style_defs by type, TypedEntry keeping values by class,
 * StringResolver resolving class names, FileByDate ordering by modified time, and Keys and
 * DefaultHolder loading.
 */
package co.garnetec.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallTypesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void styleSheetFindsDefinitionsByType() throws Exception {
        // The bare 5 in style_defs is not an object and is skipped, leaving two styles.
        StyleSheet sheet = new StyleSheet(new JSONObject("{\"style_defs\": [{\"type\": \"title\", \"size\": 20}, 5, {\"type\": \"body\"}]}"));
        assertEquals(20, sheet.getStyle("title").definition.getInt("size"));
        assertEquals("body", sheet.getStyle("body").definition.getString("type"));
        assertEquals(2, sheet.styles.size());
        // A null or empty JSON object gives no styles and null lookups, not an error.
        assertNull(new StyleSheet(null).getStyle("title"));
        assertEquals(0, new StyleSheet(new JSONObject()).styles.size());
    }

    @Test
    public void typedEntryKeepsOnlyValuesOfItsType() {
        ResourceType type = new ResourceType(new ValueType(String.class));
        assertEquals("text", new TypedEntry(type, "text").value);
        // An Integer does not match the String type, so the value is dropped to null.
        assertNull(new TypedEntry(type, 3).value);
    }

    @Test
    public void stringResolverFindsClassesByName() {
        assertSame(String.class, new StringResolver().resolve("java.lang.String"));
        assertNull(new StringResolver().resolve("co.garnetec.paging.NoSuchClass"));
    }

    @Test
    public void filesByDateSortOldestFirst() throws Exception {
        ArrayList files = new ArrayList();
        // The times are out of order; sorted ascending they are 1, 2 and 3 times 1000000000000 ms,
        // which the check computes as (i + 1) * 1000000000000L.
        long[] times = {3000000000000L, 1000000000000L, 2000000000000L};
        for (int i = 0; i < times.length; i++) {
            File file = this.folder.newFile("f" + i);
            file.setLastModified(times[i]);
            files.add(new FileByDate(file));
        }
        Collections.sort(files);
        for (int i = 0; i < times.length; i++) {
            assertEquals((i + 1) * 1000000000000L, ((FileByDate) files.get(i)).lastModified);
        }
    }

    @Test
    public void keysAndDefaultHolderLoad() {
        assertEquals("", Keys.KEY_ONE);
        new DefaultHolder();
    }
}

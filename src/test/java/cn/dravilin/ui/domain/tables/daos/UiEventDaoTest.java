/*
 * Tests UiEventDao the same way: every test gets its own H2 database under a random name, one
 * Vertx serves the class, and keys sorts result keys so row order does not matter. The event
 * helper builds each row with a key, an ajax value and a query, and other columns are set only
 * where a test needs them. The tests check fetches by ajax, target and key, both on the calling
 * thread and through Vert.x. They also check row operations by key and exact matching on query
 * text.
 */
package cn.dravilin.ui.domain.tables.daos;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.dravilin.ui.domain.Example;
import cn.dravilin.ui.domain.tables.pojos.UiEvent;

import io.vertx.core.Vertx;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class UiEventDaoTest {

    private static Vertx vertx;

    private UiEventDao dao;

    @BeforeClass
    public static void startVertx() {
        vertx = Vertx.vertx();
    }

    @AfterClass
    public static void closeVertx() {
        vertx.close();
    }

    @Before
    public void newDatabase() throws Exception {
        dao = new UiEventDao(Example.configuration(UUID.randomUUID().toString()));
        dao.setVertx(vertx);
    }

    private static UiEvent event(String key, String ajax, String query) {
        UiEvent event = new UiEvent();
        event.setKey(key);
        event.setAjax(ajax);
        event.setQuery(query);
        return event;
    }

    private static List<String> keys(List<UiEvent> rows) {
        return rows.stream().map(UiEvent::getKey).sorted().collect(Collectors.toList());
    }

    @Test
    public void fetchesByColumnOnTheCallingThread() {
        UiEvent open = event("e1", "ajax-list", null);
        open.setTarget("#list");
        // Only e1 gets a target, so fetchByTarget can return exactly one row.
        dao.insert(open, event("e2", "ajax-save", null), event("e3", "ajax-list", null));

        assertEquals(Arrays.asList("e1", "e3"), keys(dao.fetchByAjax("ajax-list")));
        assertEquals(Arrays.asList("e1"), keys(dao.fetchByTarget("#list")));
        assertEquals(Arrays.asList("e2", "e3"), keys(dao.fetchByKey("e2", "e3")));
        assertEquals("ajax-save", dao.fetchOneByKey("e2").getAjax());
    }

    @Test
    public void fetchesByColumnThroughVertx() throws Exception {
        dao.insert(event("e1", "ajax-list", null), event("e2", "ajax-save", null), event("e3", "ajax-list", null));

        assertEquals(Arrays.asList("e1", "e3"), keys(dao.fetchByAjaxAsync(Arrays.asList("ajax-list")).get(5, SECONDS)));
        assertEquals(Arrays.asList("e1", "e2"), keys(dao.fetchByKeyAsync(Arrays.asList("e1", "e2")).get(5, SECONDS)));
        assertEquals("ajax-save", dao.fetchOneByKeyAsync("e2").get(5, SECONDS).getAjax());
    }

    @Test
    public void keepsRowsByKey() throws Exception {
        UiEvent open = event("e1", "ajax-list", null);
        dao.insert(open);
        // insertAsync is awaited before count, or e2 might not be stored yet.
        dao.insertAsync(event("e2", "ajax-save", null)).get(5, SECONDS);
        assertEquals(2, dao.count());

        open.setAjax("ajax-list-all");
        dao.update(open);
        assertEquals("ajax-list-all", dao.findById("e1").getAjax());
        UiEvent submit = dao.findByIdAsync("e2").get(5, SECONDS);
        // submit came back from findByIdAsync. Changing its mode and updating it writes the change
        // under key e2.
        submit.setMode("modal");
        dao.updateAsync(submit).get(5, SECONDS);
        assertEquals("modal", dao.findById("e2").getMode());

        dao.delete(open);
        assertFalse(dao.existsById("e1"));
        assertTrue(dao.exists(submit));
        dao.deleteByIdAsync("e2").get(5, SECONDS);
        assertEquals(0, dao.count());
        dao.insert(open);
        dao.deleteById("e1");
        assertNull(dao.findById("e1"));
    }

    @Test
    public void fetchByQueryComparesText() {
        // The three query values differ only as text: e2 is e1's value in capitals, and e3 is
        // JSON.
        dao.insert(event("e1", null, "true"), event("e2", null, "TRUE"), event("e3", null, "{\"name\":\"list\"}"));

        // Only e1 matches, so the comparison keeps letter case. The JSON text of e3 matches only
        // as the whole string.
        assertEquals(Arrays.asList("e1"), keys(dao.fetchByQuery("true")));
        assertEquals(Arrays.asList("e3"), keys(dao.fetchByQuery("{\"name\":\"list\"}")));
    }
}

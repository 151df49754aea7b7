/*
 * Builds a new H2 in-memory database from schema.sql, wraps it in a jOOQ Configuration, and runs
 * both DAOs against it once. main stores two ajax rows and two event rows whose ajax values name
 * the ajax keys. It then prints counts, plain and Async lookups, an update and a delete. Both DAOs
 * share the one Configuration and the one Vertx, which is handed to them before any Async call and
 * closed in finally.
 */
package cn.dravilin.ui.domain;

import cn.dravilin.ui.domain.tables.daos.UiAjaxDao;
import cn.dravilin.ui.domain.tables.daos.UiEventDao;
import cn.dravilin.ui.domain.tables.pojos.UiAjax;
import cn.dravilin.ui.domain.tables.pojos.UiEvent;

import io.vertx.core.Vertx;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;

import org.h2.jdbcx.JdbcDataSource;
import org.jooq.Configuration;
import org.jooq.SQLDialect;
import org.jooq.impl.DefaultConfiguration;

/**
 * A caller of both DAOs: an H2 database in memory made from schema.sql, a jOOQ Configuration,
 * and Vert.x for the *Async lookups.
 */
public class Example {

    /**
     * A new H2 database in memory named <code>name</code>, with the tables of schema.sql.
     */
    public static Configuration configuration(String name) throws SQLException {
        JdbcDataSource dataSource = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes.
        // Without it, the tables made by the script would vanish when the try block below closes
        // its connection.
        dataSource.setURL("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            statement.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
        }
        // The returned Configuration holds the DataSource, not the closed connection, so later DAO
        // calls get their own connections to the same named database.
        return new DefaultConfiguration().set(dataSource).set(SQLDialect.H2);
    }

    public static void main(String[] args) throws Exception {
        Configuration configuration = configuration("example");
        Vertx vertx = Vertx.vertx();
        try {
            UiAjaxDao ajaxDao = new UiAjaxDao(configuration);
            UiEventDao eventDao = new UiEventDao(configuration);
            ajaxDao.setVertx(vertx);
            eventDao.setVertx(vertx);

            UiAjax users = new UiAjax();
            users.setKey("ajax-users");
            users.setName("users");
            users.setUri("/api/users");
            users.setMethod("GET");
            users.setActive(true);
            // save starts from users and then gets its own key, name and method. The key must
            // differ from users, since findById and deleteById below look rows up by key.
            UiAjax save = new UiAjax(users);
            save.setKey("ajax-save");
            save.setName("save");
            save.setMethod("POST");
            ajaxDao.insert(users, save);

            UiEvent open = new UiEvent();
            open.setKey("event-open");
            open.setTarget("#users");
            open.setAjax(users.getKey());
            open.setActive(true);
            UiEvent submit = new UiEvent(open);
            submit.setKey("event-submit");
            submit.setTarget("#form");
            submit.setAjax(save.getKey());
            eventDao.insert(open, submit);
            System.out.println("stored: " + ajaxDao.count() + " ajax rows, " + eventDao.count() + " event rows");

            System.out.println("fetchByMethod(GET): " + ajaxDao.fetchByMethod("GET"));
            System.out.println("fetchByAjax(ajax-save): " + eventDao.fetchByAjax(save.getKey()));
            // The Async lookups hand back something whose get() blocks main until the result
            // arrives, so the setVertx calls above must come first.
            System.out.println("fetchByNameAsync([save]): " + ajaxDao.fetchByNameAsync(Arrays.asList("save")).get());
            System.out.println("fetchOneByKeyAsync(event-open): " + eventDao.fetchOneByKeyAsync(open.getKey()).get());

            users.setUri("/api/v2/users");
            ajaxDao.update(users);
            System.out.println("updated: " + ajaxDao.findById(users.getKey()));

            eventDao.deleteById(submit.getKey());
            System.out.println("deleted event-submit, exists: " + eventDao.existsById(submit.getKey())
                    + ", left: " + eventDao.findAll());
        } finally {
            // Closed in finally, so Vert.x is released even when a DAO call above throws.
            vertx.close();
        }
    }
}

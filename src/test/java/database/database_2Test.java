/*
 * Runs database_2 against a live server whose root password is "secret", given as a JSON array
 * with a clave field; conect returns "1" on success.
 */
package database;

import static org.junit.Assert.*;

import java.awt.HeadlessException;
import java.sql.ResultSet;
import org.junit.Test;

public class database_2Test {

    @Test
    public void insertsAndReadsBackRowsThenCloses() throws Exception {
        database_2 db = new database_2();
        assertEquals("1", db.conect("[{\"clave\":\"secret\"}]"));
        String alter = "ALTER USER root@localhost IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('";
        // A colon in the password checks that conect keeps the whole clave value; finally restores
        // the original password for later logins.
        db.Insert(alter + "se:cret')");
        try { assertEquals("1", new database_2().conect("[{\"clave\":\"se:cret\"}]")); }
        finally { db.Insert(alter + "secret')"); }
        // Insert returns 1 even for DDL, so it signals success, not a row count.
        assertEquals(1, db.Insert("CREATE TEMPORARY TABLE t (id INT, nombre VARCHAR(20))"));
        assertEquals(1, db.Insert("INSERT INTO t VALUES (1, 'ana'), (2, 'luis')"));
        ResultSet r = db.consulta("SELECT nombre FROM t ORDER BY id");
        assertTrue(r.next());
        assertEquals("ana", r.getString(1));
        assertTrue(r.next());
        assertEquals("luis", r.getString(1));
        assertFalse(r.next());
        db.close();
        assertTrue(db.con.isClosed());
    }

    @Test(expected = HeadlessException.class)
    public void wrongPasswordShowsError() {
        // Failing logins show an error dialog, which throws HeadlessException in a headless run.
        new database_2().conect("[{\"clave\":\"wrong\"}]");
    }
}

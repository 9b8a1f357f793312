/*
 * Opens one JDBC connection to a local MariaDB/MySQL database, then runs caller-supplied SQL text
 * through it, showing any SQLException in a Swing dialog instead of throwing. conect must succeed
 * first, since Insert, consulta and close all use the shared con field.
 */
package database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class database_2 {
    
    Connection  con = null;
    
    public String conect(String clave) {
        String bdClave,claveBdFinal;
        // the password is the value after the first ':' of a JSON-like text, with quotes and the closing "}] removed
        bdClave=clave.substring(clave.indexOf(":") + 1).replace("\"}]", "");
        // Example: [{"k":"pw"}] becomes "pw after the first step and pw here.
        claveBdFinal=bdClave.replace("\"", "");
         
        try {
            Class.forName("org.mariadb.jdbc.Driver");
            con = DriverManager.getConnection("jdbc:mysql://localhost:3306/sistema_bd","root",claveBdFinal);
            // Success returns "1"; either failure shows a dialog and returns null.
            return "1";
        } catch (ClassNotFoundException ex) {
            JOptionPane.showMessageDialog(null, "error: " + ex.getMessage());
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "error: " + ex.getMessage());
        }
        return null;
    }
    
    public int Insert(String valor){
        
        try{
           // Runs any statement text as given; the finally closes it even when execute throws, and
           // the result is 1 on success, 0 on error.
           PreparedStatement p=con.prepareStatement(valor);
           try{
              p.execute();
           }finally{ p.close(); }
           return 1;
        }catch(SQLException e) {JOptionPane.showMessageDialog(null, "error: " + e.getMessage());}
        return 0;
    }
   
    public ResultSet consulta(String select) {
        
        try{
           PreparedStatement p=con.prepareStatement(select);
           // The statement closes once the caller closes the returned ResultSet; on error null is
           // returned.
           p.closeOnCompletion();
           ResultSet r= p.executeQuery();
           return r;
        }catch(SQLException e) {JOptionPane.showMessageDialog(null, "error: " + e.getMessage());}
        return null;
    }
    
    public void close() {
        try{
           // Requires a prior successful conect, otherwise con is null here.
           con.close();
        }catch(SQLException e) {JOptionPane.showMessageDialog(null, "error: " + e.getMessage());}
    }
    
}

package app.data;

/**
 * The data module that AppComponent takes twice (notificationModule, modulesModule); the DAO
 * providers read it as StatusMapper. Chapp creates it as p2.a_2.
 */
public class DataModule extends StatusMapper {
    public DataModule(int kind) {
        super(kind);
    }
}

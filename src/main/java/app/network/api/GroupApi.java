package app.network.api;

/**
 * The name under which the DI creates the groups API (GroupService).
 */
public interface GroupApi extends GroupService {
}

package app.network.api;

/**
 * The name under which the DI creates the notifications API (NotificationService).
 */
public interface NotificationsApi extends NotificationService {
}

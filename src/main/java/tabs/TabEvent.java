package tabs;

/**
 * What led to a tab change. It is handed on with the change and kept as the selection's event.
 */
public class TabEvent {
}

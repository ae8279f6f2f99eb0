package app.menu;

/**
 * A menu; callbacks receive it when it changes or one of its items is selected.
 */
public class MenuModel {
}

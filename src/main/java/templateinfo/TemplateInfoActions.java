package templateinfo;

/**
 * The handler of the template screen's binding (fragment_template_info): its save button calls the
 * TemplateInfoFragment that implements this (also named TemplateInfoNavigator by the fragment).
 */
public interface TemplateInfoActions {
}

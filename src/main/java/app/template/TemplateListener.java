package app.template;

/**
 * The listener of a template row (item_template_list): a tap asks the TemplateListFragment that
 * implements this whether to set that template.
 */
public interface TemplateListener {
}

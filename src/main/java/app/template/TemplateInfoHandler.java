package app.template;

/**
 * The handler of a template-flow row (item_current_template): a tap on the row opens that flow's
 * template list through the TemplateInfoFragment that implements this.
 */
public interface TemplateInfoHandler {
}

package app.lite;

/**
 * The extensions known while parsing; none are registered.
 */
public class ExtensionRegistry
{
}

/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.binding.creator;

/** One creator of a creator configuration. */
public class CreatorInfo
{
    private final String _id;
    private final String _name;
    private final String _bindingsType;
    private final String _namespace;
    private final String _element;
    private final String _binder;
    private final String _validator;

    public CreatorInfo(String id, String name, String bindingsType, String namespace,
                       String element, String binder, String validator)
    {
        _id = id;
        _name = name;
        _bindingsType = bindingsType;
        _namespace = namespace;
        _element = element;
        _binder = binder;
        _validator = validator;
    }

    public String getId()
    {
        return _id;
    }

    public String getName()
    {
        return _name;
    }

    public String getBindingsType()
    {
        return _bindingsType;
    }

    public String getNamespace()
    {
        return _namespace;
    }

    public String getElementName()
    {
        return _element;
    }

    public Binder createBinder() throws ReflectiveOperationException
    {
        return (Binder)Class.forName(_binder).getDeclaredConstructor().newInstance();
    }

    /** Null when the creator names none. */
    public InsertionValidator createInsertionValidator() throws ReflectiveOperationException
    {
        return _validator == null ? null :
            (InsertionValidator)Class.forName(_validator).getDeclaredConstructor().newInstance();
    }
}

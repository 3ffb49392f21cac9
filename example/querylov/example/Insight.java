/* The example's insight command: the EL properties that a binding's insight provider offers. */
package querylov.example;

import oracle.adfdtinternal.model.ide.insight.InsightPropertiesProvider;
import oracle.ide.model.Displayable;

/**
 * Creates the insight provider that the manifest registered for a binding element and prints the
 * short label of each EL property it offers.
 */
class Insight
{
    /** insight BINDING */
    static int run(String[] args) throws Exception
    {
        if (args.length < 2)
        {
            System.err.println("usage: insight BINDING");
            return 2;
        }
        // The table is filled by Host.loadExtension, which Host.run calls before dispatching here.
        String provider = Host.INSIGHT_PROVIDERS.get(args[1]);
        if (provider == null)
        {
            System.err.println("No insight provider for " + args[1]);
            return 1;
        }
        InsightPropertiesProvider p =
            (InsightPropertiesProvider)Class.forName(provider).getDeclaredConstructor().newInstance();
        // The provider is initialized with null for both arguments, then asked for its properties,
        // which are printed in the order returned.
        p.initProvider(null, null);
        for (Displayable d : p.getElProperties())
        {
            System.out.println(d.getShortLabel());
        }
        return 0;
    }
}

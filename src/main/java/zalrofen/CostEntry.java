/*
 * Immutable value for one statistics row: its label, its scaled amount and an integer rank.
 */
package zalrofen;

public final class CostEntry
{
    public final double amount;
    public final String label;
    public final int rank;

    public CostEntry(String label, double amount, int rank)
    {
        this.label = label;
        this.amount = amount;
        this.rank = rank;
    }
}

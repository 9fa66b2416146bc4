// Stand-in for the chart library's chart animation listener, known here only as a type.
package app.chart;

public interface Pool {
}

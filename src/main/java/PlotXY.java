/*
 * Samples Base.getXY() every 200 ms on a Swing timer and draws the path in a panel scaled to its
 * farthest point. run records the first point before the timer starts, so paintComponent always
 * has a start to draw from. It also stops the timer when the disposed frame reports windowClosed.
 * addPoint keeps only positions that differ from the last one, so a resting robot adds no points
 * and causes no repaints.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * A window that plots the robot's X/Y path in centimetres, from Base.getXY() while it is open.
 * The first point is drawn at the middle and the path is scaled to fit.
 */
public class PlotXY extends JPanel {
    private static final int SAMPLE_MS = 200;

    final List<Point> path = new ArrayList<Point>();

    /**
     * Opens a new plot window and returns at once.
     */
    public static void run() {
        final PlotXY plot = new PlotXY();
        final Timer timer = new Timer(SAMPLE_MS, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                plot.addPoint(Base.getXY());
            }
        });
        JFrame frame = new JFrame("Hercules X/Y Plot (cm)");
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                timer.stop();
            }
        });
        plot.setBackground(Color.white);
        frame.add(plot);
        /* beside the 400 x 400 robot control window */
        frame.setBounds(400, 0, 400, 400);
        plot.addPoint(Base.getXY());
        timer.start();
        frame.setVisible(true);
    }

    private void addPoint(Point p) {
        if (path.isEmpty() || !p.equals(path.get(path.size() - 1))) {
            path.add(p);
            repaint();
        }
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Point start = path.get(0);
        // Starting at 1 keeps the divisor above zero while the robot has not yet left its first
        // point.
        double extent = 1;
        for (Point p : path)
            extent = Math.max(extent, Math.max(Math.abs(p.x - start.x), Math.abs(p.y - start.y)));
        // Fits the largest offset into half the shorter side, less a 10 px margin: a 380 px high
        // panel and a 100 cm extent give (190 - 10) / 100 = 1.8 px per cm.
        double scale = (Math.min(getWidth(), getHeight()) / 2 - 10) / extent;
        int midX = getWidth() / 2, midY = getHeight() / 2;

        g.setColor(Color.lightGray);
        g.drawLine(0, midY, getWidth(), midY);
        g.drawLine(midX, 0, midX, getHeight());
        g.setColor(Color.blue);
        for (int i = 1; i < path.size(); i++) {
            Point a = path.get(i - 1), b = path.get(i);
            // Screen y grows downward, so y offsets are subtracted to draw positive y upward.
            g.drawLine(midX + (int) ((a.x - start.x) * scale), midY - (int) ((a.y - start.y) * scale),
                    midX + (int) ((b.x - start.x) * scale), midY - (int) ((b.y - start.y) * scale));
        }
        g.drawString(Math.round(extent) + " cm", 5, 15);
    }
}

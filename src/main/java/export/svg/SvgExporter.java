/*
 * Converts a list of sketch shapes into an SVG DOM tree and writes it to a file. The constructor
 * creates the DOM document. exportShapes builds one element per shape according to its mode, using
 * buildPathData to turn freehand and eraser point strings into path "d" data. It then appends the
 * svg root to that document and serializes it to the named file. XML setup and file errors are
 * logged under TAG rather than thrown.
 */
package export.svg;

import android.util.Log;

import app.sketch.shape.CircleShape;
import app.sketch.shape.EraserShape;
import app.sketch.shape.LineShape;
import app.sketch.shape.PathShape;
import app.sketch.shape.RectShape;
import app.sketch.shape.SketchShape;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Export shape list to svg file format */
public class SvgExporter {

  /**
   * Log tag used for every error message in this class.
   */
  public static final String TAG = "SVGUtils";

  /** Path data built by buildPathData */
  public String pathData = "";

  /** SVG element names */
  public String svgTag = "svg";
  public String pathTag = "path";
  public String lineTag = "line";
  public String rectTag = "rect";
  public String circleTag = "circle";

  /**
   * Stays null if parser configuration fails, because the constructor only logs that exception.
   */
  public Document document;

  /** Create the empty svg document */
  public SvgExporter() {
    try {
      document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    } catch (ParserConfigurationException e) {
      Log.e(TAG, e.toString());
    }
  }

  /**
   * Build path data for svg from segments separated by "]", points separated by "|" and
   * coordinates separated by ","
   */
  private String buildPathData(String path) {
    // Each "]" segment starts with its own move, so separate strokes stay disconnected:
    // "1,2|3,4]5,6" becomes "M 1 2 L 3 4 M 5 6 ".
    String[] circleLine = path.split("]");
    String[] points;
    int i = 0;
    int j = 0;

    pathData = "";
    for (i = 0; i < circleLine.length; i++) {
      // "|" is regex alternation, so it must be escaped here; the "]" above needs no escape
      // outside a character class.
      points = circleLine[i].split("\\|");
      for (j = 0; j < points.length; j++) {
        // Only the first two fields of each point are read; any further fields are ignored.
        String[] coordinate = points[j].split(",");
        if (j == 0) {
          // With input "1,2|3,4|5,6" the segment yields "M 1 2 L 3 4 L 5 6 ". A one-point segment
          // gives only the move.
          pathData += "M " + coordinate[0] + " " + coordinate[1] + " ";
        } else {
          pathData += "L " + coordinate[0] + " " + coordinate[1] + " ";
        }
      }
    }

    return pathData;
  }

  /** Export shape list to svg file */
  public void exportShapes(List<SketchShape> shapes, String fileName) {
    int i;
    int length = shapes.size();

    Element svg = document.createElement(svgTag);
    svg.setAttribute("xmlns", "http://www.w3.org/2000/svg");
    svg.setAttribute("version", "1.1");
    Element shape = null;
    SketchShape commandInfo = null;

    for (i = 0; i < length; i++) {
      commandInfo = shapes.get(i);
      // Stroke width is read before the switch and applied afterwards to whichever element the
      // switch built.
      float strokeWidth = commandInfo.getPaint().getStrokeWidth();

      // Path and eraser shapes both become path elements built from their point strings; the other
      // modes map to SVG line, rect and circle.
      switch (commandInfo.getMode()) {
        case MODE_PATH:
          {
            PathShape commandPath = (PathShape) commandInfo;
            shape = document.createElement(pathTag);
            shape.setAttribute("d", buildPathData(commandPath.getPathData()));
            break;
          }
        case MODE_LINE:
          {
            LineShape commandLine = (LineShape) commandInfo;
            shape = document.createElement(lineTag);
            shape.setAttribute("x1", "" + commandLine.getStartX());
            shape.setAttribute("y1", "" + commandLine.getStartY());
            shape.setAttribute("x2", "" + commandLine.getEndX());
            shape.setAttribute("y2", "" + commandLine.getEndY());
            break;
          }
        case MODE_RECTANGLE:
          {
            RectShape commandRect = (RectShape) commandInfo;
            shape = document.createElement(rectTag);
            shape.setAttribute("x", "" + commandRect.getLeft());
            shape.setAttribute("y", "" + commandRect.getTop());
            // SVG rect takes a size rather than a far corner, so it is derived from the edges:
            // left 10 and right 40 give width 30.
            shape.setAttribute("width", "" + (commandRect.getRight() - commandRect.getLeft()));
            shape.setAttribute("height", "" + (commandRect.getBottom() - commandRect.getTop()));
            break;
          }
        case MODE_CIRCLE:
          {
            CircleShape commandCircle = (CircleShape) commandInfo;
            shape = document.createElement(circleTag);
            shape.setAttribute("cx", "" + commandCircle.getCenterX());
            shape.setAttribute("cy", "" + commandCircle.getCenterY());
            shape.setAttribute("r", "" + commandCircle.getRadius());
            break;
          }
        case MODE_ERASER:
          {
            EraserShape commandEraser = (EraserShape) commandInfo;
            shape = document.createElement(pathTag);
            shape.setAttribute("d", buildPathData(commandEraser.getPathData()));
            break;
          }
        default:
          Log.e(TAG, commandInfo.getMode().name());
      }

      // Every element gets the same green stroke and no fill, so rectangles and circles come out
      // as outlines and eraser strokes look like ordinary lines.
      shape.setAttribute("stroke", "green");
      shape.setAttribute("stroke-width", "" + strokeWidth);
      shape.setAttribute("fill", "none");

      svg.appendChild(shape);
    }

    // The root is attached only after all its children are added, so the serialized tree is
    // complete.
    document.appendChild(svg);
    TransformerFactory transformerFactory = TransformerFactory.newInstance();

    try {
      // A transformer created without a stylesheet copies the DOM unchanged to the output.
      Transformer transformer = transformerFactory.newTransformer();
      DOMSource domSource = new DOMSource(document);
      PrintWriter fileOut = new PrintWriter(new FileOutputStream(fileName));
      transformer.transform(domSource, new StreamResult(fileOut));
      // Closing flushes the PrintWriter's buffer to the file; without it, buffered output could be
      // lost.
      fileOut.close();
    } catch (TransformerConfigurationException e) {
      Log.e(TAG, e.toString());
    } catch (FileNotFoundException e) {
      Log.e(TAG, e.toString());
    } catch (TransformerException e) {
      Log.e(TAG, e.toString());
    }
  }
}

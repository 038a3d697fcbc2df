/*
 * Holds a grid of cell strings behind a table of EditText cells and reports size and content
 * changes to an optional GridListener. cellText, rowCount and columnCount are kept together.
 * setCells and setValues replace all three, while appendRow and resize rebuild the array and copy
 * the old cells into it. getView fills each new or recycled EditText from cellText[row][col].
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Array;

public class GridEditor implements GridAdapter {
	boolean editable = false;

	private int selectionIndex;

	private int focusIndex;

	private Context context;

	private GridListener observer;

	String[][] cellText;

	int columnCount;

	int rowCount;

	public GridEditor(Context context) {
		this.context = context;
	}

	public GridEditor(Context context, String[][] cells) {
		this(context);
		setCells(cells);
	}

	@Override
	public void appendRow(double[] rowData) {

		// A null or empty row is ignored and no notification is sent.
		if(rowData==null||rowData.length==0)return;



		rowCount++;

		// A longer row widens the whole grid, and older rows keep null in their new cells.
		// Appending three values to a 2x2 grid gives 3x3, with column 2 of rows 0 and 1 left null.
		if(rowData.length>columnCount) {

			columnCount=rowData.length;

		}



		String[][] ts=(String[][])Array.newInstance(String.class, new int[] {
				rowCount, columnCount });

		if(cellText!=null) {

			for(int i=0;i<cellText.length;i++) {

				System.arraycopy(cellText[i],0,ts[i], 0,cellText[i].length);

			}

		}

		for(int i=0;i<rowData.length;i++) {

			// Only rowData.length cells of the new row are filled, so a shorter row leaves the
			// rest null.
			ts[rowCount-1][i]=Double.toString(rowData[i]);

		}

		cellText=ts;

		if(observer!=null)observer.onRowsAdded(1);

	}



	@Override
	public int getCellCount() {

		return rowCount*columnCount;

	}



	@Override
	public Object[ ][ ] getCells() {

		return cellText;

	}



	@Override
	public Object getCellValue(int rowIndex,int columnIndex) {

		return cellText==null?null:cellText[rowIndex][columnIndex];

	}



	@Override
	public int getColumnCount() {

		return columnCount;

	}



	@Override
	public int getRowCount() {

		return rowCount;

	}



	@Override
	public int getSelectionIndex() {

		return selectionIndex;

	}



	@Override
	public int getFocusIndex() {

		return focusIndex;

	}



	@Override
	public boolean hasCells() {

		return(rowCount>0&&columnCount>0);

	}



	@Override
	public View getView(int row,int col,View convert,ViewGroup recycle) {

		android.widget.EditText child;

		if(convert==null) {

			child=new android.widget.EditText(context);

			// The tag is set again on reuse so it always holds the cell this view now shows.
			child.setTag(new int[ ]{row,col });

			child.setInputType(android.text.InputType.TYPE_CLASS_PHONE);

			child.setOnFocusChangeListener(new GridFocusListener(this,row,col));

			child.setOnKeyListener(new GridKeyListener(this));



		} else

		{

			child=(android.widget.EditText)convert;

			child.setTag(new int[ ]{row,col });

		}

		child.setText(cellText[row][col]);

		// The last column gets Done and the others Next, so the keyboard steps across a row.
		if(col==columnCount-1)child.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);

		else child.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT);

		child.setGravity(android.view.Gravity.CENTER);

		child.setLayoutParams(new android.widget.TableRow.LayoutParams(row+1));

		child.setMinEms(5);

		child.setMaxEms(5);

		return child;

	}



	@Override
	public void resetRows(Object[ ]rows) {



	}



	@Override
	public void setSelectionIndex(int newRowIndex) {

		selectionIndex=newRowIndex;

	}



	@Override
	public void setValues(double[ ][ ] values) {

		if(values!=null) {

			rowCount=values.length;

			// Column count comes from the first row alone.
			columnCount=values[0].length;

			String[][] ts=(String[][])Array.newInstance(String.class, new int[] {
					rowCount, columnCount });

			cellText=ts;

			for(int i=0;i<rowCount;i++)

				for(int j=0;j<columnCount;j++)

					ts[i][j]=Double.toString(values[i][j]);

		} else {

			cellText=null;

			rowCount=0;

			columnCount=0;

		}

		if(observer!=null)observer.onCellsChanged();
	}



	@Override
	public void setCellValue(int rowIndex,int colIndex,Object cellValue) {

		// The value is stored as its toString text.
		cellText[rowIndex][colIndex]=cellValue.toString();

	}



	@Override
	public void setFocusIndex(int focusIndex) {

		this.focusIndex=focusIndex;

	}



	@Override
	public void setFocusListener(View.OnFocusChangeListener focusListener) {

		this.focusListener=focusListener;

	}



	@Override
	public void setObserver(GridListener observer) {

		this.observer=observer;

	}



	@Override
	public void setCells(Object[ ][ ] cells) {

		cellText=(String[ ][ ])cells;

		if(cellText!=null) {

			rowCount=cellText.length;

			columnCount=cellText[0].length;

		} else {

			rowCount=0;

			columnCount=0;

		}

		if(observer!=null)observer.onCellsChanged();
	}



	@Override
	public void resize(int l,int m) {

		// Cells inside both the old and new bounds are copied, and all other cells become empty
		// strings.
		String[][] rv=(String[][])Array.newInstance(String.class, new int[] {
				l, m });

		for(int i=0;i<l;i++) {

			for(int j=0;j<m;j++) {

				if(i<rowCount&&j<columnCount)rv[i][j]=cellText[i][j];

				else rv[i][j]="";

			}

		}

		// l and m become the change in size. Only growth is reported: going from 2x3 to 4x3 gives
		// onRowsAdded(2).
		l=l-rowCount;

		m=m-columnCount;

		cellText=rv;

		rowCount+=l;

		columnCount+=m;

		if(observer!=null) {

			if(l>0)observer.onRowsAdded(l);

			if(m>0)observer.onColumnsAdded(m);

		}

	}



	@Override
	public void notifyDataChanged() {

		if(observer!=null)observer.onCellsChanged();

	}



	View.OnFocusChangeListener focusListener;



	@Override
	public void setEditable(boolean editable) {

		this.editable=editable;

	}



}
